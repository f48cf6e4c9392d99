/*
 * Submits the feedback view's content and contact text to the data layer. When a result is
 * emitted, it logs that result, shows a success toast and tells the view.
 */
package com.ixsatra.app.ui.mine.feedback;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.CollectionEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;
import com.ixsatra.app.util.ToastUtil;

import javax.inject.Inject;

public class FeedbackPresenter extends RxPresenter<IFeedbackContract.View> implements IFeedbackContract.Presenter {

    private DataManager mDataManager;


    @Inject
    public FeedbackPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void feedback() {
        // Both strings are read from the view at the moment feedback is called. The request then
        // passes through the scheduler and result-handling transformers.
        addSubscribe(mDataManager.feedback(mView.getContent(),mView.getContact())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CollectionEntity>(mView) {
                    @Override
                    public void onNext(CollectionEntity data) {
                        // Success is handled in onNext, so it relies on the handled stream
                        // emitting an item, and that item's toString is logged.
                        LogUtil.d("data:" + data.toString());
                        ToastUtil.show("反馈成功");
                        mView.successFeedback();
                    }
                })
        );
    }
}
