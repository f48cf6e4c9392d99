/*
 * Holds the attached view and collects Rx subscriptions, so detaching clears the view and disposes
 * every pending subscription.
 */
package com.ixsatra.app.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * description : 基于Rx的Presenter封装,控制订阅的生命周期
 */
public class RxPresenter<T extends IView> implements IPresenter<T> {
    protected T mView;
    /**
     * Created lazily on the first addSubscribe.
     */
    private CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
        // 取消所有未完成的请求
        if (mCompositeDisposable != null) {
            // clear() disposes everything but leaves the container usable, so the presenter can be
            // reattached and subscribe again.
            mCompositeDisposable.clear();
        }
    }
}
