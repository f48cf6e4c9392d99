/*
 * Loads the collection list a page at a time and deletes single entries for the collection screen.
 * The page number and size come from the view as strings on each call, and the result list goes
 * back through setCollectionList. The view is told the list has ended when the returned current
 * page equals the page count.
 */
package com.ixsatra.app.ui.mine.collection;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.CollectionEntity;
import com.ixsatra.app.model.entity.CollectionListEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import javax.inject.Inject;

public class CollectionPresenter extends RxPresenter<ICollectionContract.View>
        implements ICollectionContract.Presenter{
    private DataManager mDataManager;

    @Inject
    public CollectionPresenter(DataManager dataManager){
        this.mDataManager = dataManager;
    }

    @Override
    public void getCollectionList() {
        addSubscribe(mDataManager.getCollectionList
                        (mView.getPageNum(),mView.getPageSize())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CollectionListEntity>(mView) {
                    // setCollectionList runs first, so the page is added and mPageNum advanced
                    // before setEndList stops further loading; e.g. currentPage 3 with pageCounts
                    // 3 shows the rows, then ends the list.
                    @Override
                    public void onNext(CollectionListEntity collectionListEntity) {
                        LogUtil.d("collectionListEntity:" + collectionListEntity.getList().toString());
                        mView.setCollectionList(collectionListEntity.getList());
                        if (collectionListEntity.getCurrentPage() == collectionListEntity.getPageCounts()){
                            mView.setEndList();
                        }
                    }
                }));
    }

    @Override
    public void deleteCollection(final int position, String id) {
        addSubscribe(mDataManager.deleteCollection
                        (id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<CollectionEntity>(mView) {
                    // The delete reply carries nothing the screen needs; success is reported in
                    // onComplete instead.
                    @Override
                    public void onNext(CollectionEntity collectionEntity) {

                    }

                    @Override
                    public void onComplete() {
                        // super.onComplete runs first, so the base subscriber finishes its own
                        // completion step before the row at position is removed.
                        super.onComplete();
                        mView.successDelete(position);
                    }
                }));
    }
}
