/*
 * Drives the password reset through network chains that read all their inputs from the View.
 * getSendCode first fetches a picture code for the phone number. In its onNext it chains
 * sendSmsCode with the phone number and picture code from the response, then stores that picture
 * code on the View. forgetPassword later sends the phone number, the stored picture code, the SMS
 * code and the hashed password. Each chain runs through the same scheduler and result transformers
 * and is registered through addSubscribe.
 */
package com.ixsatra.app.ui.login.forget;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.LoginEntity;
import com.ixsatra.app.util.RxUtil;
import com.ixsatra.app.util.ToastUtil;

import javax.inject.Inject;

public class ForgetPasswordPresenter extends RxPresenter<IForgetPasswordContract.View> implements IForgetPasswordContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public ForgetPasswordPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getSendCode() {
        addSubscribe(mDataManager.getPicCode("01", mView.getPhoneNum())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<LoginEntity>(mView){
                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // Uses the phone number from the response rather than reading the input
                        // field again.
                        sendSmsCode(loginEntity.getPhone(), loginEntity.getPicCode());
                        mView.setPicCode(loginEntity.getPicCode());
                    }
                }));
    }

    public void sendSmsCode(String phone, String picCode){
        addSubscribe(mDataManager.sendVerifyCode("01", phone, picCode)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView){
                    @Override
                    public void onNext(String data) { }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        ToastUtil.show("发送成功");
                    }
                }));
    }

    @Override
    public void forgetPassword() {
        addSubscribe(mDataManager.forgetPassword(mView.getPhoneNum(), mView.getPicCode(), mView.getCode(), mView.getPassword())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<String>(mView){
                    @Override
                    public void onNext(String datas) { }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Success is reported on completion rather than per item, so the View
                        // closes only after the stream ends without an error.
                        mView.successReset();
                    }
                }));
    }

    @Override
    public void setPhoneNum() {
        // Stores the number currently typed in the View through the data manager. getPhoneNum
        // below reads from that store, not from the View.
        mDataManager.setPhoneNum(mView.getPhoneNum());
    }

    @Override
    public String getPhoneNum() {
        return mDataManager.getPhoneNum();
    }
}
