/*
 * Contract between the event list screen and its presenter. The view supplies paging values as
 * strings and receives pages and the end-of-list signal, and the presenter exposes a single load
 * call.
 */
package com.ixsatra.app.ui.home.event;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.EventEntity;

import java.util.List;

public interface IHomeEventContract {
    interface View extends IView {
        String getPageNum();

        String getPageSize();

        void setEventList(List<EventEntity> datas);

        void setEndList();
    }

    interface Presenter extends IPresenter<View> {
        void getEventList();
    }
}
