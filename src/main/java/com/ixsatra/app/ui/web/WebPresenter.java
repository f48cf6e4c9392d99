/*
 * Backs the web page. It reports sign-in by checking for a non-empty stored user token, and saves
 * the shown item by sending the view's type, id, title, unit, time and picture path to the data
 * manager. The request goes through the shared scheduler and result transformers and is registered
 * with addSubscribe; on success a toast is shown.
 */
package com.ixsatra.app.ui.web;

import android.text.TextUtils;

import com.ixsatra.app.base.RxPresenter;
import com.ixsatra.app.http.CommonSubscriber;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.entity.CollectionEntity;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.RxUtil;
import com.ixsatra.app.util.ToastUtil;

import javax.inject.Inject;

public class WebPresenter extends RxPresenter<IWebContract.View> implements IWebContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public WebPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public boolean isLogin() {
        // A null token and an empty token both count as signed out.
        return !TextUtils.isEmpty(mDataManager.getUserToken());
    }

    @Override
    public void collection() {
        addSubscribe(
                mDataManager.collection(mView.getType(), mView.getId(), mView.getFeedTitle(), mView.getUnit(), mView.getTime(), mView.getPicPath())
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new CommonSubscriber<CollectionEntity>(mView) {
                            @Override
                            public void onNext(CollectionEntity data) {
                                LogUtil.d("data:" + data.toString());
                                ToastUtil.show("收藏成功");
                            }
                        })
        );
    }

}
