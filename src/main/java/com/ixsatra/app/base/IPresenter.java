/*
 * Lets a view bind itself to a presenter and later unbind.
 */
package com.ixsatra.app.base;

/**
 * description : Presenter基类
 */
public interface IPresenter<T extends IView> {

    void attachView(T view);

    void detachView();
}
