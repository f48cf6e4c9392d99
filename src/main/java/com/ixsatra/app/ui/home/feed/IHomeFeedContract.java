/*
 * Declares both sides of the home feed screen: the View supplies request parameters and receives
 * banner, leader and feed results, and the Presenter starts the three loads. Page number, size and
 * limit travel as strings.
 */
package com.ixsatra.app.ui.home.feed;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.FeedEntity;

import java.util.List;

public interface IHomeFeedContract {
    interface View extends IView {
        int getBannerSize();

        int getLeaderSize();

        String getPageNum();

        String getPageSize();

        String getLimit();

        String getType();

        void setEndList();

        void setBannerList(List<FeedEntity> datas);

        void setLeaderList(List<FeedEntity> datas);

        void setFeedList(List<FeedEntity> datas);
    }

    interface Presenter extends IPresenter<View> {
        void getBannerList();

        void getLeaderList();

        void getFeedList();
    }
}
