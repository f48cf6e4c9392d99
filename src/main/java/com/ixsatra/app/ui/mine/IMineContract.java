/*
 * Ties the profile tab to its presenter. The View supplies the version label and shows update
 * details, while the Presenter checks for updates, logs out and provides the user name.
 */
package com.ixsatra.app.ui.mine;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.UpdateEntity;

public interface IMineContract {

    interface View extends IView {
        String getVersion();
        void setUpdateDetail(UpdateEntity entity);
    }

    interface Presenter extends IPresenter<View> {
        void getUpdate();

        void logout();
        String getUserName();
    }
}
