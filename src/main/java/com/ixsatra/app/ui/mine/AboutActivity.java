/*
 * Shows a static about page with a title bar whose back button closes the screen.
 */
package com.ixsatra.app.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsatra.app.R;
import com.ixsatra.app.base.SimpleActivity;

/**
 * @desc 关于我们
 */
public class AboutActivity extends SimpleActivity implements View.OnClickListener {
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("关于我们");
        btnLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so any click here finishes the activity.
        finish();
    }
}
