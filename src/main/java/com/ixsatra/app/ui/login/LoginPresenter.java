/*
 * Drives login, registration and code requests for the login view through DataManager, each as an
 * Rx chain with RxUtil scheduling and result handling and a CommonSubscriber given the view.
 * Requesting a code takes two steps: a picture code is fetched for the phone, then an SMS code is
 * sent with it and the picture code is stored in the view for registration. A successful login
 * saves the token and a display name before telling the view.
 */
package com.ixsatra.app.ui.login;

import android.os.Build;
import android.text.TextUtils;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.LoginEntity;
import com.ixsatra.app.model.entity.UserEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;
import com.ixsatra.app.util.ToastUtil;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<ILoginContract.View> implements ILoginContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public LoginPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getSendCode() {
        // Fetches a picture code for the view's current phone; sendSmsCode is started from onNext,
        // so the SMS request waits for this one.
        addSubscribe(mDataManager.getPicCode("00", mView.getPhoneNum())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LoginEntity>(mView) {
                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // Uses the phone returned with the picture code rather than reading the
                        // view again.
                        sendSmsCode(loginEntity.getPhone(), loginEntity.getPicCode());
                        mView.setPicCode(loginEntity.getPicCode());
                    }
                }));
    }

    /**
     * The response body is ignored; success is announced in onComplete after super.onComplete.
     */
    public void sendSmsCode(String phone, String picCode) {
        addSubscribe(mDataManager.sendVerifyCode("00", phone, picCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String data) {

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ToastUtil.show("发送成功");
                    }
                }));
    }

    @Override
    public void register() {
        // Sends phone, stored picture code, SMS code, hashed password and the device model from
        // Build.MODEL.
        addSubscribe(mDataManager.register(mView.getPhoneNum(), mView.getPicCode(), mView.getCode(), mView.getPassword(), Build.MODEL)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String datas) {

                    }

                    @Override
                    public void onComplete() {
                        // The view reset waits for onComplete, so it happens only after the stream
                        // ends without error.
                        super.onComplete();
                        ToastUtil.show("注册成功");
                        mView.successRegister();
                    }
                }));
    }

    @Override
    public void login() {
        addSubscribe(mDataManager.login(mView.getPhoneNum(), mView.getPassword())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UserEntity>(mView) {
                    @Override
                    public void onNext(UserEntity data) {
                        LogUtil.d("data:" + data.toString());
                        // Token and name are stored before successLogin, which saves the phone and
                        // closes the screen.
                        mDataManager.setUserToken(data.getJwt());
                        // An empty name falls back to a fixed prefix followed by the view's phone
                        // number.
                        mDataManager.setUserName(TextUtils.isEmpty(data.getRailName()) ? "用户" + mView.getPhoneNum() : data.getRailName());
                        mView.successLogin();
                    }
                }));
    }

    @Override
    public void setPhoneNum() {
        // Stores whichever phone field getPhoneNum reads, which is the login field while that tab
        // is selected.
        mDataManager.setPhoneNum(mView.getPhoneNum());
    }

    @Override
    public String getPhoneNum() {
        return mDataManager.getPhoneNum();
    }
}
