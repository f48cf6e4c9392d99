/*
 * Loads the three home sections for the view: banners, the leader entry and one page of the feed.
 * Each call reads its parameters from the view when it starts and runs the DataManager request
 * through RxUtil's scheduler and result transformers. It registers the subscription with
 * addSubscribe and hands the payload to the matching set* method. Because parameters are read at
 * call time, the view must update page and type before calling getFeedList.
 */
package com.ixsatra.app.ui.home.feed;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.FeedEntity;
import com.ixsatra.app.model.entity.FeedListEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class HomeFeedPresenter extends RxPresenter<IHomeFeedContract.View> implements IHomeFeedContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public HomeFeedPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getBannerList() {
        addSubscribe(mDataManager.getBannerList(mView.getBannerSize())
                .compose(RxUtil.<List<FeedEntity>>rxSchedulerHelper())
                .compose(RxUtil.<List<FeedEntity>>handleResult())
                .subscribeWith(new CommonSubscriber<List<FeedEntity>>(mView) {
                    @Override
                    public void onNext(List<FeedEntity> datas) {
                        LogUtil.d("banner:" + datas.toString());
                        mView.setBannerList(datas);
                    }
                }));
    }

    @Override
    public void getLeaderList() {
        addSubscribe(mDataManager.getLeaderList(mView.getLeaderSize())
                .compose(RxUtil.<List<FeedEntity>>rxSchedulerHelper())
                .compose(RxUtil.<List<FeedEntity>>handleResult())
                .subscribeWith(new CommonSubscriber<List<FeedEntity>>(mView) {
                    @Override
                    public void onNext(List<FeedEntity> datas) {
                        LogUtil.d("leader:" + datas.toString());
                        mView.setLeaderList(datas);
                    }
                }));
    }

    @Override
    public void getFeedList() {
        String businessPeopleId = null;
        String zoneId = null;
        String areaId = null;
        // Location ids depend on the type: policy sends business-people, zone and area ids,
        // activity sends only the area id, and any other type sends all three as null.
        switch (mView.getType()) {
            case FeedEntity.TYPE_POLICY:
                businessPeopleId = mDataManager.getBusinessPeopleId();
                zoneId = mDataManager.getZoneId();
                areaId = mDataManager.getAreaId();
                break;
            case FeedEntity.TYPE_ACTIVITY:
                areaId = mDataManager.getAreaId();
                break;
            default:
                break;
        }

        addSubscribe(mDataManager.getFeedList(mView.getPageNum(), mView.getPageSize(), mView.getLimit(), mView.getType(), businessPeopleId, areaId, zoneId)
                .compose(RxUtil.<FeedListEntity>rxSchedulerHelper())
                .compose(RxUtil.<FeedListEntity>handleResult())
                .subscribeWith(new CommonSubscriber<FeedListEntity>(mView) {
                    @Override
                    public void onNext(FeedListEntity data) {
                        LogUtil.d("feed:" + data.toString());
                        // setFeedList runs first so the view appends and advances its page before
                        // loading is ended; with pageCounts 3, the response for page 3 appends and
                        // then calls setEndList.
                        mView.setFeedList(data.getList());
                        if (data.getCurrentPage() == data.getPageCounts()) {
                            mView.setEndList();
                        }

                    }
                }));
    }
}
