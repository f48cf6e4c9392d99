/*
 * Implements the main screen's presenter over DataManager. Login state comes from whether a user
 * token is stored, and logout clears the stored token and user name. getUpdate requests update
 * info for the current app version through RxUtil's scheduler and result transformers, and
 * registers the subscription with addSubscribe. Only a forced update, with force flag "Y", reaches
 * the view's update dialog.
 */
package com.ixsatra.app.ui;

import android.text.TextUtils;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.UpdateEntity;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<IMainContract.View> implements IMainContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public MainPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * 返回User登录状态
     */
    @Override
    public boolean isLogin() {
        // A null or empty token both mean logged out; logout writes an empty token, so afterwards
        // this returns false.
        return !TextUtils.isEmpty(mDataManager.getUserToken());
    }

    @Override
    public void getUpdate() {
        addSubscribe(mDataManager.getUpdate("00", mView.getVersion())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UpdateEntity>(mView) {
                    @Override
                    public void onNext(UpdateEntity data) {
                        // Any other flag, including null, is ignored; calling "Y".equals avoids a
                        // NullPointerException on a null flag.
                        if ("Y".equals(data.getForceFlag())) {
                            mView.setUpdateDetail(data);
                        }
                    }
                }));
    }

    /**
     * 用户登出
     */
    @Override
    public void logout() {
        // Phone number and area, business and zone IDs are kept; only the token and the user name
        // are cleared.
        mDataManager.setUserToken("");
        mDataManager.setUserName("");
    }

}
