/*
 * Loads the user's saved hobby settings and then the filter options to choose from, saves the
 * chosen filter ids, and copies single ids from the view into the data layer. Each request goes
 * through DataManager, is composed with the shared scheduler and result transformers, and is
 * registered with addSubscribe. The filter-list request is chained after the hobby request, so the
 * view gets setHobby before setFilterList. The loading indicator that getHobby starts is ended
 * only when the filter list arrives.
 */
package com.ixsatra.app.ui.mine.hobby;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.FilterListEntity;
import com.ixsatra.app.model.entity.FilterTypeEntity;
import com.ixsatra.app.model.entity.HobbyEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

public class HobbyPresenter extends RxPresenter<IHobbyContract.View> implements IHobbyContract.Presenter {

    private DataManager mDataManager;
    /**
     * Set once the hobby request emits a value, so onComplete knows the filter list was already
     * requested.
     */
    private boolean isRequested;

    @Inject
    public HobbyPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getHobby() {
        mView.startLoading();
        addSubscribe(mDataManager
                .getHobby()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<HobbyEntity>(mView) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // If the hobby stream completes without emitting, the filter list is still
                        // fetched here. If onNext already ran, the flag stops a second fetch.
                        if (!isRequested) {
                            getFilterList();
                        }
                    }

                    @Override
                    public void onNext(HobbyEntity data) {
                        isRequested = true;
                        mView.setHobby(data);
                        getFilterList();
                    }
                })
        );
    }

    public void getFilterList() {

        addSubscribe(mDataManager
                .getFilterList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<FilterListEntity>(mView) {
                    @Override
                    public void onNext(FilterListEntity filterListEntity) {
                        // Ends the loading that getHobby started.
                        mView.endLoading();
                        LogUtil.d("filterListEntity:" + filterListEntity.toString());
                        mView.setFilterList(filterListEntity);
                    }
                })
        );
    }

    @Override
    public void saveHobby() {
        // The four ids are read from the view when this is called and passed in the order area
        // flag, zone, business people, area.
        addSubscribe(mDataManager
                .saveHobby(mView.getAreaFlagId(), mView.getZoneId(), mView.getBusinessPeopleId(), mView.getAreaId())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<FilterTypeEntity>(mView) {
                    @Override
                    public void onNext(FilterTypeEntity data) {
                        LogUtil.d("data:" + data.toString());
                        mView.successSave();
                    }
                })
        );
    }

    @Override
    public void setAreaId() {
        // Stores the view's current area id in the data layer directly, with no request or
        // callback; the two setters below work the same way.
        mDataManager.setAreaId(mView.getAreaId());
    }

    @Override
    public void setBusinessPeopleId() {
        mDataManager.setBusinessPeopleId(mView.getBusinessPeopleId());
    }

    @Override
    public void setZoneId() {
        mDataManager.setZoneId(mView.getZoneId());
    }
}
