/*
 * Base activity without a presenter: onCreate inflates the subclass layout, binds the views, then
 * calls onViewCreated and initEventAndData in that order.
 */
package com.ixsatra.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * description : 无MVP的Activity基类
 */
public abstract class SimpleActivity extends AppCompatActivity {
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks up the views inside it.
        setContentView(getLayoutId());
        // 不在onDestroy中解绑：子类(WebActivity)在super.onDestroy()之后还要用到绑定的View
        ButterKnife.bind(this);
        mContext = this;
        onViewCreated();
        initEventAndData();
    }

    /**
     * 布局绑定之后、initEventAndData之前调用
     */
    protected void onViewCreated() {
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
