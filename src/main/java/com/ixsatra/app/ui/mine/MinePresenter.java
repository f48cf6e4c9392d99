/*
 * Backs the personal-center screen: it reads the stored user name, clears stored credentials on
 * logout, and asks the data layer for update details using the version the view reports, handing
 * the result back through setUpdateDetail. Each request subscription is registered through
 * addSubscribe from RxPresenter.
 */
package com.ixsatra.app.ui.mine;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.UpdateEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

/**
 * 个人中心Presenter
 */
public class MinePresenter extends RxPresenter<IMineContract.View> implements IMineContract.Presenter {
    private DataManager mDataManager;
    @Inject
    public MinePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public String getUserName() {
        return mDataManager.getUserName();
    }

    @Override
    public void getUpdate() {
        // The version is read from mView when this runs, so the view must already be attached; the
        // parsed UpdateEntity reaches the view only in onNext.
        addSubscribe(mDataManager.getUpdate
                        ("00",mView.getVersion())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UpdateEntity>(mView, true) {
                    @Override
                    public void onNext(UpdateEntity data) {
                        LogUtil.d("data:" + data.toString());
                        mView.setUpdateDetail(data);
                    }
                }));
    }

    @Override
    public void logout() {
        // Overwrites the stored token and user name; nothing is reported back to the view.
        mDataManager.setUserToken("");
        mDataManager.setUserName("");
    }
}
