/*
 * Pairs the reset-password screen with its presenter. The View exposes the typed inputs, the
 * stored picture code and a success callback. The Presenter offers the send-code and reset actions
 * plus phone number storage.
 */
package com.ixsatra.app.ui.login.forget;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;

public interface IForgetPasswordContract {
    interface View extends IView{
        String getPhoneNum();
        String getCode();
        String getPicCode();
        void setPicCode(String code);
        String getPassword();
        void successReset();
    }

    interface Presenter extends IPresenter<View>{
        void getSendCode();
        void forgetPassword();
        void setPhoneNum();
        String getPhoneNum();
    }
}
