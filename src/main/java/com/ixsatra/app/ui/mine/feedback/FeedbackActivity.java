/*
 * Feedback screen: it binds two text fields and two buttons, wires the back and submit taps in
 * initEventAndData, and hands submission to the presenter. The presenter reaches the typed text
 * through the view contract's getters and calls successFeedback when it is done, which closes the
 * screen.
 */
package com.ixsatra.app.ui.mine.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseActivity;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements IFeedbackContract.View, View.OnClickListener {

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initEventAndData() {
        tvTitle.setText("意见反馈");
        btnLeft.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_commit:
                // feedback() takes no arguments; the message and contact it sends are read back
                // through getContent and getContact.
                mPresenter.feedback();
                break;
        }
    }

    @Override
    public String getContent() {
        // Trimmed, so input made only of spaces comes back as an empty string.
        return etContent.getText().toString().trim();
    }

    @Override
    public String getContact() {
        return etContact.getText().toString().trim();
    }

    @Override
    public void successFeedback() {
        // The presenter has already shown "反馈成功".
        finish();
    }
}
