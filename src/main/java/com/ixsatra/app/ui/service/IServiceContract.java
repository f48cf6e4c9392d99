/*
 * Declares the service-list contract: the presenter fetches a list, and the view supplies paging
 * values as strings and receives the loaded entities.
 */
package com.ixsatra.app.ui.service;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.EventEntity;

import java.util.List;

public interface IServiceContract {
    interface Presenter extends IPresenter<View> {
        void getServiceList();
    }

    interface View extends IView {
        String getPageNum();
        String getPageSize();
        void setServiceList(List<EventEntity> datas);

        void setEndList();

    }

}
