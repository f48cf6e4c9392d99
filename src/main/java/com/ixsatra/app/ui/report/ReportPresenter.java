/*
 * Requests one page of reports using the page number and size that the view reports, and passes
 * that page's list to the view. When the returned page is the last one, it also signals the end of
 * the list.
 */
package com.ixsatra.app.ui.report;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.ReportListEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

public class ReportPresenter extends RxPresenter<IReportContract.View> implements IReportContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ReportPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getReportList() {
        addSubscribe(mDataManager
                .getReportList(mView.getPageNum(), mView.getPageSize())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<ReportListEntity>(mView) {
                    @Override
                    public void onNext(ReportListEntity reportListEntity) {
                        LogUtil.d("reportListEntity:" + reportListEntity.toString());
                        mView.setReportList(reportListEntity.getList());
                        // For example, with pageCounts 3 the response for page 3 calls setEndList
                        // after its rows are shown, while pages 1 and 2 only add rows.
                        if (reportListEntity.getCurrentPage() == reportListEntity.getPageCounts()) {
                            mView.setEndList();
                        }
                    }
                })
        );
    }
}
