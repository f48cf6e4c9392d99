/*
 * Pairs the main screen's view and presenter. The presenter checks login state, clears it on
 * logout and fetches update info. It then calls the view back for the app version, the update
 * dialog, fragment display and the return to home. The tab constants fix the order of the bottom
 * tabs.
 */
package com.ixsatra.app.ui;

import android.support.v4.app.Fragment;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.UpdateEntity;

import java.util.List;

/**
 * 契约类
 */
public interface IMainContract {

    /**
     * View
     */
    interface View extends IView {
        String getVersion();

        void setUpdateDetail(UpdateEntity data);

        void gotoHome();

        void showFragment(List<Fragment> fragments);
    }

    /**
     * Presenter
     */
    interface Presenter extends IPresenter<View> {

        boolean isLogin();

        void logout();

        void getUpdate();
    }

    /**
     * These indexes address both the fragment list and the tab button list in MainActivity, so
     * they must follow the order in which fragments are added and buttons sit in the tab group.
     */
    int TAB_HOME = 0;        // 首页
    int TAB_SERVICE = 1;     // 服务
    int TAB_REPORT = 2;      // 报告
    int TAB_MINE = 3;        // 我的

}
