/*
 * Pairs the home view and presenter types; both are empty markers over the base IView and
 * IPresenter contracts.
 */
package com.ixsatra.app.ui.home;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;

public interface IHomeContract {
    interface View extends IView {

    }

    interface Presenter extends IPresenter<View> {

        }
}
