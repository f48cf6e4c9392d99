/*
 * Screen for resetting a forgotten password: the user enters a phone number, asks for an SMS code,
 * types the code and a new password, then confirms. Clicks go through onClick, which checks the
 * input locally before calling the presenter. The presenter reads the field values back through
 * the View getters and reports results through setPicCode and successReset. The picture code
 * stored by the send step is read back by the reset request through getPicCode, so it stays null
 * if no send has succeeded.
 */
package com.ixsatra.app.ui.login.forget;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseActivity;
import com.ixsatra.app.util.ToastUtil;
import com.ixsatra.app.util.Util;
import com.ixsatra.app.weight.CountDownButton;
import com.jaeger.library.StatusBarUtil;

public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements IForgetPasswordContract.View,
        View.OnClickListener {
    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_code)
    CountDownButton btnCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Holds the picture code from the last successful send-code request. It is null until then and
     * is overwritten by each later request.
     */
    private String mPicCode;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initEventAndData() {

        StatusBarUtil.setColorNoTranslucent(ForgetPasswordActivity.this, getResources().getColor(R.color.sc_w1));

        tvTitle.setText("忘记密码");
        btnLeft.setOnClickListener(this);
        btnCode.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_code:
                if(TextUtils.isEmpty(getPhoneNum())){
                    ToastUtil.show("请输入手机号码");
                } else{
                    // The countdown starts before the request is made, so it runs even if the
                    // request later fails.
                    btnCode.startTimer();
                    mPresenter.getSendCode();
                }
                break;
            case R.id.btn_confirm:
                // Only the password is checked here. The phone number and code are sent as typed,
                // even when they are empty.
                if(Util.isPassword(etPassword.getText().toString().trim())){
                    mPresenter.forgetPassword();
                }else{
                    ToastUtil.show("密码请设置为6-20位字符、数字、符号任意两种组合");
                }
                break;
        }
    }


    @Override
    public String getPhoneNum() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return etCode.getText().toString().trim();
    }

    @Override
    public String getPicCode() {
        return mPicCode;
    }

    @Override
    public String getPassword() {
        // Returns the MD5 digest of the trimmed input rather than the raw text, so the reset
        // request carries the hashed form.
        return Util.stringToMD5(etPassword.getText().toString().trim());
    }

    @Override
    public void setPicCode(String picCode) {
        mPicCode = picCode;
    }

    @Override
    public void successReset() {
        ToastUtil.show("重置密码成功");
        finish();
    }

}
