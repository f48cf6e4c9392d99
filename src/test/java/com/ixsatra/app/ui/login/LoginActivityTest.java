/*
 * Exercises the login screen's register, login and forgot-password flows against the test server.
 * Each test uses a fresh phone from newPhone(), so accounts never carry over between tests. The
 * registration test checks the SMS button's guard and countdown, the password rule and the code
 * check, reading the sent code back from the server. The other two tests register through the API
 * first and then drive only the screens under test. Outcomes are read from the latest toast, and a
 * real login with logIn() checks what the server stored.
 */
package com.ixsatra.app.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixsatra.app.AppTestSupport;
import com.ixsatra.app.R;
import com.ixsatra.app.model.prefs.ImplPreferencesHelper;
import com.ixsatra.app.ui.login.forget.ForgetPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestSupport {

    /**
     * The toast for a password that breaks the rule: "abcdef" (letters only) triggers it and
     * "abc123" (letters and digits) passes.
     */
    private static final String RULE = "密码请设置为6-20位字符、数字、符号任意两种组合";

    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void newUserRegistersWithTheSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = login.getWindow().getDecorView();
        login.findViewById(R.id.btn_tab_register).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_register).getVisibility());
        Button code = login.findViewById(R.id.btn_code);

        code.performClick();
        // With no phone typed, the button only toasts and stays enabled, so no countdown starts.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(code.isEnabled());

        String phone = newPhone();
        type(screen, R.id.et_phone_register, phone);
        code.performClick();
        // With a phone typed, the button disables and shows 60s at once, before the send has
        // answered.
        assertFalse(code.isEnabled());
        assertEquals("60s", code.getText().toString());
        waitForToast("发送成功");
        String sms = server.lastSmsCode(phone);
        // The code the server sent to this phone, read back so the test can type it.
        assertTrue(sms.matches("\\d{6}"));

        type(screen, R.id.et_password_register, "abcdef");
        login.findViewById(R.id.btn_register).performClick();
        assertEquals(RULE, ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_password_register, "abc123");
        // A wrong code that surely differs from the real one: 000000, or 111111 if 000000 happens
        // to be the real code.
        type(screen, R.id.et_code, sms.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_register).performClick();
        waitForToast("短信验证码错误");

        type(screen, R.id.et_code, sms);
        login.findViewById(R.id.btn_register).performClick();
        waitForToast("注册成功");
        // Success switches to the login layout and clears the register fields; concatenating the
        // three fields checks that all are empty in one assert.
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.layout_register).getVisibility());
        assertEquals("", text(screen, R.id.et_phone_register) + text(screen, R.id.et_code)
                + text(screen, R.id.et_password_register));

        // the server now holds the user with the app's password hash
        logIn(phone, "abc123");
    }

    @Test
    public void registeredUserLogsIn() {
        String phone = newPhone();
        register(phone, "abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = login.getWindow().getDecorView();
        type(screen, R.id.et_phone, phone);
        // A password off by one character must be refused, and the screen stays open.
        type(screen, R.id.et_password, "abc1234");
        login.findViewById(R.id.btn_login).performClick();
        waitForToast("手机号或密码错误");
        assertFalse(login.isFinishing());

        type(screen, R.id.et_password, "abc123");
        login.findViewById(R.id.btn_login).performClick();
        // A correct login closes the screen and stores the token and the name, which defaults to
        // 用户 followed by the phone.
        waitFor("login closes", login::isFinishing);
        ImplPreferencesHelper prefs = new ImplPreferencesHelper();
        assertNotEquals("", prefs.getUserToken());
        assertEquals("用户" + phone, prefs.getUserName());

        // the next login screen offers the stored phone
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The new login screen fills the phone field from what the last login stored.
        assertEquals(phone, text(again.getWindow().getDecorView(), R.id.et_phone));
    }

    @Test
    public void forgottenPasswordIsReset() {
        String phone = newPhone();
        register(phone, "abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_forget).performClick();
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        View screen = forget.getWindow().getDecorView();
        assertEquals("忘记密码", text(screen, R.id.tv_title));

        type(screen, R.id.et_phone, phone);
        forget.findViewById(R.id.btn_code).performClick();
        waitForToast("发送成功");
        // The code typed is the latest one the server sent to this phone for the reset.
        type(screen, R.id.et_code, server.lastSmsCode(phone));
        type(screen, R.id.et_password, "xyz789");
        forget.findViewById(R.id.btn_confirm).performClick();
        waitForToast("重置密码成功");
        // A successful reset closes the forgot-password screen.
        assertTrue(forget.isFinishing());

        LoginActivity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(old.getWindow().getDecorView(), R.id.et_phone, phone);
        type(old.getWindow().getDecorView(), R.id.et_password, "abc123");
        old.findViewById(R.id.btn_login).performClick();
        // The old password is now refused and the new one logs in.
        waitForToast("手机号或密码错误");
        logIn(phone, "xyz789");
    }
}
