/*
 * Loads one page of events through the DataManager, using the page number and size the view
 * reports, and delivers the result back to the view. Each request is registered with addSubscribe
 * from the RxPresenter base.
 */
package com.ixsatra.app.ui.home.event;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.CommonListEntity;
import com.ixsatra.app.model.entity.EventEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

public class HomeEventPresenter extends RxPresenter<IHomeEventContract.View> implements
        IHomeEventContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public HomeEventPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getEventList() {
        // Page values are read from the view when the request is built, so a refresh must reset
        // the counter before calling this. Scheduling is applied before handleResult unwraps the
        // response.
        addSubscribe(mDataManager.getEventList(mView.getPageNum(), mView.getPageSize())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CommonListEntity<EventEntity>>(mView) {

                    @Override
                    public void onNext(CommonListEntity<EventEntity> data) {
                        LogUtil.d("data:" + data.toString());
                        mView.setEventList(data.getList());
                        // The end of the list is signalled when the current page equals the page
                        // count, for example page 3 of 3; that page is still added first.
                        if (data.getCurrentPage() == data.getPageCounts()) {
                            mView.setEndList();
                        }
                    }
                }));


    }
}
