/*
 * Sends the name typed in the edit view to the data layer. When the request completes, it stores
 * that name locally and tells the view the edit succeeded.
 */
package com.ixsatra.app.ui.mine.edit;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

public class EditPresenter extends RxPresenter<IEditContract.View> implements IEditContract.Presenter {

    private DataManager mDataManager;


    @Inject
    public EditPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void editUserName() {
        // The request runs through the shared scheduler and result-handling transformers, and a
        // CommonSubscriber tied to the view then receives it.
        addSubscribe(mDataManager.editUserName(mView.getUserName())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    // The returned string is ignored, and success is handled only in onComplete.
                    @Override
                    public void onNext(String data) {
                    }

                    @Override
                    public void onComplete() {
                        // Base completion handling runs first, then the local name is read again
                        // from the view and stored, and the view is notified.
                        super.onComplete();
                        mDataManager.setUserName(mView.getUserName());
                        mView.successEdit();
                    }
                })
        );
    }
}
