/*
 * Fetches the area filter options and pages of places from DataManager and pushes the results into
 * the view. Each request takes its values from the view at call time, goes through RxUtil's
 * scheduler and result-handling transformers, and is registered with addSubscribe.
 * CommonSubscriber also receives the view.
 */
package com.ixsatra.app.ui.home.place;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.PlaceFilterEntity;
import com.ixsatra.app.model.entity.PlaceListEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class HomePlacePresenter extends RxPresenter<IHomePlaceContract.View> implements IHomePlaceContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public HomePlacePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getAreaList() {
        // The view appends the result to its area list rather than replacing the list.
        addSubscribe(mDataManager.getAreaList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<List<PlaceFilterEntity>>(mView) {
                    @Override
                    public void onNext(List<PlaceFilterEntity> datas) {
                        LogUtil.d("area:" + datas.toString());
                        mView.setAreaList(datas);
                    }
                })
        );
    }

    @Override
    public void getPlaceList() {
        // Page, size and filter ids are read from the view at this moment, so the fragment must
        // update them before calling.
        addSubscribe(mDataManager.getPlaceList(mView.getPageNum(),
                mView.getPageSize(),
                mView.getArea(),
                mView.getBatch(),
                mView.getType())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PlaceListEntity>(mView) {
                    @Override
                    public void onNext(PlaceListEntity data) {
                        LogUtil.d("place:" + data.toString());
                        // Rows are delivered first, and the checks below then adjust the list
                        // state. For example, page 3 of 3 ends the list, while page 1 of 0 shows
                        // the no-data layout, which also resets the fragment's page counter.
                        mView.setPlaceList(data.getList());
                        if (data.getCurrentPage() == 1 && data.getPageCounts() == 0) {
                            mView.showNoDataLayout();
                        } else if (data.getCurrentPage() == data.getPageCounts()) {
                            mView.setEndList();
                        }
                    }
                })
        );
    }
}
