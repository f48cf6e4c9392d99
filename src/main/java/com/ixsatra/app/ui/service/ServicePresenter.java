/*
 * Loads the service list for the attached view. It reads the page number and size from the view,
 * runs the data manager's request through the shared scheduler and result transformers, and passes
 * the unwrapped list back to the view. The subscription is registered with addSubscribe on the
 * base presenter.
 */
package com.ixsatra.app.ui.service;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.CommonListEntity;
import com.ixsatra.app.model.entity.EventEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

public class ServicePresenter extends RxPresenter<IServiceContract.View> implements IServiceContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public ServicePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void getServiceList() {
        addSubscribe(
                mDataManager.getServiceList(mView.getPageNum(), mView.getPageSize())
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<CommonListEntity<EventEntity>>(mView) {
                            @Override
                            public void onNext(CommonListEntity<EventEntity> data) {
                                LogUtil.d("data:" + data.toString());
                                // Only the list inside the wrapper reaches the view, which appends
                                // it to what is already shown.
                                mView.setServiceList(data.getList());

                            }
                        })
        );
    }

}
