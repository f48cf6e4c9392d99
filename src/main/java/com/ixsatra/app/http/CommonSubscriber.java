/*
 * Base RxJava subscriber that turns request failures into user feedback. On error it ends the
 * view's loading state, then does one of four things: posts a token-invalid event, stays silent,
 * shows the server message, or shows a generic network message and logs. Subclasses supply onNext,
 * and onComplete does nothing.
 */
package com.ixsatra.app.http;

import com.ixsatra.app.base.IView;
import com.ixsatra.app.http.exception.ApiException;
import com.ixsatra.app.model.event.TokenInvalidEvent;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.ToastUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * description : 订阅类，主要进行基本的错误处理
 */
public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {
    private IView mView;
    private String mErrorMsg;
    private boolean isShowErrorState = true;//默认显示
    /**
     * Defaults to false, so the already-latest-version ApiException is hidden unless the
     * subscriber is built with true through the (view, boolean) constructor.
     */
    private boolean isFromMine;

    protected CommonSubscriber(IView view) {
        this.mView = view;
    }

    protected CommonSubscriber(IView view, String errorMsg) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
    }

    protected CommonSubscriber(IView view, String errorMsg, boolean isShowErrorState) {
        this.mView = view;
        this.mErrorMsg = errorMsg;
        this.isShowErrorState = isShowErrorState;
    }

    protected CommonSubscriber(IView view, boolean isFromMine) {
        this.mView = view;
        this.isFromMine = isFromMine;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // With a null view nothing is shown at all, because this step and the error dispatch below
        // are both skipped.
        if (mView != null) {
            mView.endLoading();
        }
        if (mView != null) {
            // This check comes first, so an ApiException with code 501 only raises
            // TokenInvalidEvent and never shows a toast, whatever its message.
            if (e instanceof ApiException && ((ApiException) e).getErrCode() == 501) {
                //本地token过期
                EventBus.getDefault().post(new TokenInvalidEvent());
            } else if (e instanceof ApiException && e.getMessage().equals("当前版本已经是最新版本") && !isFromMine) {
                //已经是最新版本且不是来自"我的"时，不显示这个消息
            } else if (e instanceof ApiException) {
                ToastUtil.show(e.getMessage());
            } else {
                ToastUtil.show("您的网络可能存在异常，请稍后重试");
                LogUtil.d("message:" + e.getMessage());
                LogUtil.d("message:" + e.toString());
            }
        }
    }

}
