/*
 * Base MVP fragment that injects its presenter through a per-fragment Dagger component each time a
 * view is created, attaches itself as the view, and detaches when the view is destroyed. Loading
 * calls go to the shared progress dialog.
 */
package com.ixsatra.app.base;

import android.os.Bundle;
import android.view.View;

import com.ixsatra.app.InnovateApplication;
import com.ixsatra.app.R;
import com.ixsatra.app.di.component.DaggerFragmentComponent;
import com.ixsatra.app.di.component.FragmentComponent;
import com.ixsatra.app.di.module.FragmentModule;
import com.ixsatra.app.util.ProgressUtil;

import javax.inject.Inject;

/**
 * description : MVP Fragment基类
 */
public abstract class BaseFragment<T extends IPresenter> extends SimpleFragment implements IView {
    @Inject
    protected T mPresenter;

    /**
     * Builds a fresh component on each call; its Activity binding fails if the fragment is not
     * attached.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(InnovateApplication.getInstance().getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 先注入并绑定View，再由父类绑定控件并调用initEventAndData
        initInject();
        // Throws NullPointerException if initInject left mPresenter unassigned.
        mPresenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // View重建时onViewCreated会重新注入，这里与之成对解绑
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void startLoading() {
        // mContext is the host activity cast in onAttach.
        ProgressUtil.getInstance().showDialog(mContext, getString(R.string.sc_loading));
    }

    @Override
    public void endLoading() {
        ProgressUtil.getInstance().dismissDialog();
    }

    @Override
    public void showNoDataLayout() {
    }

    /**
     * Subclasses inject mPresenter here, usually via getFragmentComponent().inject(this).
     */
    protected abstract void initInject();
}
