/*
 * Screen for changing the user's nickname: it sets up the title bar, routes clicks, and asks
 * EditPresenter to save through editUserName. getUserName exposes the trimmed text through
 * IEditContract.View, and successEdit returns that text as the activity result and closes the
 * screen.
 */
package com.ixsatra.app.ui.mine.edit;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseActivity;

/**
 * 修改昵称
 */
public class EditActivity extends BaseActivity<EditPresenter> implements IEditContract.View, View.OnClickListener {

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_clean)
    ImageView btnClean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit;
    }

    @Override
    protected void initEventAndData() {
        // The title text is fixed here, while the right-hand label comes from a string resource
        // and is made visible because it serves as the save button.
        tvTitle.setText("修改昵称");
        tvRight.setText(getString(R.string.sc_complete));
        tvRight.setVisibility(View.VISIBLE);
        btnLeft.setOnClickListener(this);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        btnClean.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
            // Both the back icon and the left text close the screen without calling setResult, so
            // the caller receives RESULT_CANCELED.
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                //保存
                mPresenter.editUserName();
                break;
            case R.id.btn_clean:
                etName.setText("");
                break;
        }
    }

    @Override
    public String getUserName() {
        // Trimming means a name made only of spaces comes back as an empty string.
        return etName.getText().toString().trim();
    }

    @Override
    public void successEdit() {
        // MineFragment reads the extra "name" for request code 1001.
        Intent intent = new Intent();
        intent.putExtra("name", getUserName());
        setResult(RESULT_OK, intent);
        finish();
    }
}
