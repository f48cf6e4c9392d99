/*
 * Runs paged searches for the search view: it pulls page number, page size, keyword and area id
 * from the view and sends them through DataManager. The result stream gets RxUtil's scheduling and
 * result handling, then each page goes to the view, which is also told when the last page has
 * arrived.
 */
package com.ixsatra.app.ui.home.search;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.FeedListEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

public class SearchPresenter extends RxPresenter<ISearchContract.View> implements ISearchContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SearchPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void search() {
        // The subscription is registered through addSubscribe; errors are left to
        // CommonSubscriber, which is given the view.
        addSubscribe(mDataManager.searchList(
                mView.getPageNum(), mView.getPageSize(), mView.getKeyword(), mView.getAreaId()
        ).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<FeedListEntity>(mView) {
                    @Override
                    public void onNext(FeedListEntity feedListEntity) {
                        LogUtil.d("datas:" + feedListEntity.getList().toString());
                        mView.setSearchList(feedListEntity.getList());
                        // End of list is detected when the current page equals the page count,
                        // e.g. page 3 of 3; setSearchList runs first so the last page is still
                        // shown.
                        if (feedListEntity.getCurrentPage() == feedListEntity.getPageCounts())
                            mView.setEndList();
                    }
                }));
    }

    @Override
    public String getAreaId() {
        // Reads the stored area id from DataManager; the view turns an empty value into null.
        return mDataManager.getAreaId();
    }


}
