/*
 * Loads the filter options for the filter screen from DataManager and passes them to the view.
 */
package com.ixsatra.app.ui.home.policy.filter;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.FilterListEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

public class PolicyFilterPresenter extends RxPresenter<IPolicyFilterContract.View> implements IPolicyFilterContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public PolicyFilterPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getFilterList() {
        // The request goes through RxUtil's scheduler and result transformers before reaching the
        // subscriber, and the subscription is handed to addSubscribe. Each value that reaches
        // onNext is logged and passed to setFilterList, which appends it to the view's lists.
        addSubscribe(mDataManager.getFilterList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<FilterListEntity>(mView) {

                    @Override
                    public void onNext(FilterListEntity filterListEntity) {
                        LogUtil.d("filterListEntity:" + filterListEntity.toString());
                        mView.setFilterList(filterListEntity);
                    }

                }));
    }
}
