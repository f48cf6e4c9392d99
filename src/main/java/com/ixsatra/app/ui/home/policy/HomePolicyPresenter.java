/*
 * Loads policy pages and filter options through DataManager and hands the results back to the
 * view. getPolicyList builds its request from the view's getters at call time, so the view must
 * set its page and filters before calling. Both streams pass through RxUtil.rxSchedulerHelper and
 * handleResult, and addSubscribe from RxPresenter registers each subscription. Only onNext is
 * overridden here; the other callbacks come from CommonSubscriber, which receives the view.
 */
package com.ixsatra.app.ui.home.policy;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.FilterListEntity;
import com.ixsatra.app.model.entity.PolicyListEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

public class HomePolicyPresenter extends RxPresenter<IHomePolicyContract.View> implements IHomePolicyContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public HomePolicyPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getPolicyList() {
        // All eight parameters are read when the request is built, so later changes to the view's
        // fields affect only the next call.
        addSubscribe(mDataManager.getPolicyList(mView.getPageNum(), mView.getPageSize(), mView.getAreaFlagId(), mView.getZoneId(), mView.getBusinessPeopleId(), mView.getAreaId(),mView.getStartDate(),mView.getEndDate())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<PolicyListEntity>(mView) {
                    @Override
                    public void onNext(PolicyListEntity data) {
                        LogUtil.d("policy:" + data.toString());
                        // The page reaches the view before the checks below run, so setPolicyList
                        // has already advanced the view's page counter by then.
                        mView.setPolicyList(data.getList());

                        // currentPage 1 with pageCounts 0 means nothing matched, so the view
                        // empties its list and resets its page. Reaching the last page ends
                        // load-more: with pageCounts 3, the response for page 3 calls setEndList,
                        // and a single-page result (1 of 1) does the same.
                        if (data.getCurrentPage() == 1 && data.getPageCounts() == 0) {
                            mView.showNoDataLayout();
                        }else if (data.getCurrentPage() == data.getPageCounts()){
                            mView.setEndList();
                        }
                    }
                }));
    }

    @Override
    public void getFilterList() {
        addSubscribe(mDataManager.getFilterList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<FilterListEntity>(mView) {
                    @Override
                    public void onNext(FilterListEntity filterListEntity) {
                        LogUtil.d("filterListEntity:" + filterListEntity.toString());
                        // Passes the whole entity; the view appends each option list to its own
                        // lists.
                        mView.setFilterList(filterListEntity);
                    }
                }));
    }
}
