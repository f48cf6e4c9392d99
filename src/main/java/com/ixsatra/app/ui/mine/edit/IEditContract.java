/*
 * Pairs the edit screen's view, which supplies the new name and hears of success, with a presenter
 * that starts the edit.
 */
package com.ixsatra.app.ui.mine.edit;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;

public interface IEditContract {
    interface View extends IView {
        String getUserName();
        void successEdit();
    }

    interface Presenter extends IPresenter<IEditContract.View> {
        void editUserName();
    }
}
