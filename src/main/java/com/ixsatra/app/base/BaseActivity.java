/*
 * Base MVP activity. After SimpleActivity inflates and binds the layout, onViewCreated injects the
 * presenter through a per-activity Dagger component and attaches this view; onDestroy detaches it.
 * It also implements the shared loading dialog and sharing a webpage to WeChat.
 */
package com.ixsatra.app.base;

import com.ixsatra.app.InnovateApplication;
import com.ixsatra.app.R;
import com.ixsatra.app.di.component.ActivityComponent;
import com.ixsatra.app.di.component.DaggerActivityComponent;
import com.ixsatra.app.di.module.ActivityModule;
import com.ixsatra.app.util.ProgressUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

/**
 * description : MVP Activity基类
 */
public abstract class BaseActivity<T extends IPresenter> extends SimpleActivity implements IView {
    /**
     * Assigned only when the subclass's initInject calls an ActivityComponent inject method, and
     * null before that.
     */
    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on each call, so each call yields fresh activity-scoped objects; it
     * needs the application component to exist already.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(InnovateApplication.getInstance().getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // 先注入、再绑定View，子类在initEventAndData中即可使用mPresenter
        initInject();
        // Throws NullPointerException if initInject left mPresenter unassigned.
        mPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Covers the case where the presenter was never injected.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void startLoading() {
        ProgressUtil.getInstance().showDialog(this, getString(R.string.sc_loading));
    }

    @Override
    public void endLoading() {
        ProgressUtil.getInstance().dismissDialog();
    }

    @Override
    public void showNoDataLayout() {
    }

    /**
     * 分享网页到微信好友(isCircle = false)或朋友圈(isCircle = true)
     */
    protected void shareWeChatImage(String url, String title, String description, boolean isCircle) {
        // The true flag turns on the SDK's signature check.
        IWXAPI api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id), true);
        api.registerApp(getString(R.string.wechat_app_id));

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Time-based id such as "webpage" followed by the current milliseconds; two shares in the
        // same millisecond get the same id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = isCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Subclasses inject mPresenter here, typically via getActivityComponent().inject(this); it
     * runs before initEventAndData.
     */
    protected abstract void initInject();
}
