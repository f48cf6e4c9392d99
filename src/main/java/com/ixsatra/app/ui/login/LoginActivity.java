/*
 * Login and register screen with two tabs in one activity. resetLayout switches panes and tab
 * selection, and btnTabLogin's selected state then decides whether getPhoneNum and getPassword
 * read the login or the register fields. The presenter pulls values from these getters; a code
 * request first fetches a picture code, which is kept in mPicCode for registering. After login the
 * phone number is saved and the screen closes; after registering the register fields are cleared
 * and the login tab shown.
 */
package com.ixsatra.app.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseActivity;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.util.ToastUtil;
import com.ixsatra.app.util.Util;
import com.ixsatra.app.weight.CountDownButton;
import com.jaeger.library.StatusBarUtil;

public class LoginActivity extends BaseActivity<LoginPresenter> implements View.OnClickListener, ILoginContract.View {

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.btn_tab_login)
    TextView btnTabLogin;
    @BindView(R.id.btn_tab_register)
    TextView btnTabRegister;
    @BindView(R.id.view_line_login)
    View viewLineLogin;
    @BindView(R.id.view_line_register)
    View viewLineRegister;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.btn_forget)
    TextView btnForget;
    @BindView(R.id.layout_login)
    LinearLayout layoutLogin;
    @BindView(R.id.et_phone_register)
    EditText etPhoneRegister;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    CountDownButton btnCode;
    @BindView(R.id.et_password_register)
    EditText etPasswordRegister;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.layout_register)
    LinearLayout layoutRegister;
    /**
     * Picture code from the last code request; null until one arrives, and register sends whatever
     * it holds.
     */
    private String mPicCode;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.sc_r1));
        btnLeft.setOnClickListener(this);
        btnTabLogin.setOnClickListener(this);
        btnTabRegister.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnForget.setOnClickListener(this);
        btnCode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        // Prefills the phone saved by the last login and puts the cursor at its end; the stored
        // number must be non-null since its length is read.
        etPhone.setText(mPresenter.getPhoneNum());
        etPhone.setSelection(mPresenter.getPhoneNum().length());
        // Starts on the login tab, which also selects btnTabLogin so the getters read the login
        // fields.
        resetLayout(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_code:
                // An empty trimmed phone shows a toast and returns before the timer starts.
                if (TextUtils.isEmpty(getPhoneNum())) {
                    ToastUtil.show("请输入手机号码");
                    return;
                }
                // The countdown starts before the request, so it runs even if the code request
                // fails.
                btnCode.startTimer();
                mPresenter.getSendCode();
                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_tab_login:
                resetLayout(true);
                break;
            case R.id.btn_tab_register:
                resetLayout(false);
                break;
            case R.id.btn_login:
                mPresenter.login();
                break;
            case R.id.btn_save:
                btnSave.setSelected(btnSave.isSelected() ? false : true);
                break;
            case R.id.btn_forget:
                IntentUtil.getInstance().gotoForgetPasswordActivity(this);
                break;
            case R.id.btn_register:
                // The password rule is checked only here, on the trimmed register password through
                // Util.isPassword; login sends the password without this check.
                if (!Util.isPassword(etPasswordRegister.getText().toString().trim())) {
                    ToastUtil.show("密码请设置为6-20位字符、数字、符号任意两种组合");
                    return;
                }
                mPresenter.register();
                break;
        }
    }

    /**
     * Shows one pane and one underline and hides the other; underlines use INVISIBLE so they keep
     * their space, panes use GONE.
     */
    private void resetLayout(boolean isLogin) {
        layoutLogin.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        viewLineLogin.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        layoutRegister.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        viewLineRegister.setVisibility(isLogin ? View.INVISIBLE : View.VISIBLE);
        btnTabLogin.setSelected(isLogin);
        btnTabRegister.setSelected(!isLogin);
    }

    @Override
    public String getPhoneNum() {
        // Reads the login or register phone field depending on which tab is selected, so a value
        // is taken from the tab shown at call time.
        return btnTabLogin.isSelected() ? etPhone.getText().toString().trim() : etPhoneRegister.getText().toString().trim();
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
        // The password is trimmed and then hashed with Util.stringToMD5 before it reaches the
        // presenter, for both login and register.
        return btnTabLogin.isSelected() ? Util.stringToMD5(etPassword.getText().toString().trim()) : Util.stringToMD5(etPasswordRegister.getText().toString().trim());
    }

    @Override
    public void setPicCode(String picCode) {
        mPicCode = picCode;
    }

    @Override
    public void successRegister() {
        // Returns to the login tab, then clears the register code, phone and password; mPicCode is
        // left as is.
        resetLayout(true);
        etCode.setText("");
        etPhoneRegister.setText("");
        etPasswordRegister.setText("");
    }

    @Override
    public void successLogin() {
        // Saves the number while the login tab is still selected, so the login phone field is
        // stored before the activity closes.
        mPresenter.setPhoneNum();
        finish();
    }

}
