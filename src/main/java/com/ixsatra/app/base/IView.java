package com.ixsatra.app.base;

/**
 * description : View基类
 */
public interface IView {

    //显示加载框
    void startLoading();

    //关闭加载框
    void endLoading();

    //没有数据
    void showNoDataLayout();
}
