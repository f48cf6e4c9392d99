/*
 * Pairs the search screen's view and presenter: the view supplies keyword, area id and paging
 * values as strings and receives result pages, while the presenter runs the search and exposes the
 * stored area id.
 */
package com.ixsatra.app.ui.home.search;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.FeedEntity;

import java.util.List;

public interface ISearchContract {

    interface View extends IView {

        public String getKeyword();

        public String getAreaId();

        public String getPageNum();

        public String getPageSize();

        public void setEndList();

        public void setSearchList(List<FeedEntity> datas);
    }

    interface Presenter extends IPresenter<ISearchContract.View> {

        public void search();

        String getAreaId();

    }
}
