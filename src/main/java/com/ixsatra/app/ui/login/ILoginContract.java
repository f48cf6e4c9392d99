/*
 * Pairs the login view and presenter: the view exposes phone, picture code, SMS code and password
 * and is told of login or register success, while the presenter requests codes, logs in, registers
 * and stores or reads the saved phone number.
 */
package com.ixsatra.app.ui.login;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;

public interface ILoginContract {

    interface View extends IView {

        public String getPhoneNum();

        public void setPicCode(String picCode);

        public String getPicCode();

        public void successLogin();

        public void successRegister();

        public String getCode();

        public String getPassword();
    }

    interface Presenter extends IPresenter<View> {

        public void getSendCode();

        public void login();

        public void register();

        public void setPhoneNum();

        public String getPhoneNum();

    }
}
