/*
 * Pairs a report-list presenter with a view that supplies page number and page size as strings and
 * receives each page plus an end-of-list signal.
 */
package com.ixsatra.app.ui.report;

import com.ixsatra.app.base.IPresenter;
import com.ixsatra.app.base.IView;
import com.ixsatra.app.model.entity.ReportEntity;

import java.util.List;

public interface IReportContract {

    interface Presenter extends IPresenter<View> {

        void getReportList();

    }

    interface View extends IView {

        String getPageNum();

        String getPageSize();

        void setReportList(List<ReportEntity> list);

        void setEndList();
    }
}
