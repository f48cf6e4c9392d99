/*
 * Declares the web-page contract: the presenter saves the shown item and reports sign-in state,
 * while the view supplies the item's fields.
 */
package com.ixsatra.app.ui.web;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;

public interface IWebContract {
    interface Presenter extends IPresenter<View> {
        void collection();

        boolean isLogin();
    }

    interface View extends IView {
        String getId();

        String getType();

        String getFeedTitle();

        String getUnit();

        String getTime();

        String getPicPath();
    }

}
