/*
 * Assigns each LoginActivity view field from the source by its id and clears all of them on
 * unbind. Lookups are required: a missing id stops binding with an error naming the field, and
 * typed lookups also check the view class. unbind works once; a second call throws because target
 * is already null.
 */
package com.ixsatra.app.ui.login;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;
import com.ixsatra.app.weight.CountDownButton;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  public LoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The activity's fields are assigned directly, so they must not be private.
    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.btnTabLogin = finder.findRequiredViewAsType(source, R.id.btn_tab_login, "field 'btnTabLogin'", TextView.class);
    target.btnTabRegister = finder.findRequiredViewAsType(source, R.id.btn_tab_register, "field 'btnTabRegister'", TextView.class);
    // The underline views are taken as plain View, so only their presence is checked, not their
    // class.
    target.viewLineLogin = finder.findRequiredView(source, R.id.view_line_login, "field 'viewLineLogin'");
    target.viewLineRegister = finder.findRequiredView(source, R.id.view_line_register, "field 'viewLineRegister'");
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btnLogin = finder.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.btnSave = finder.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);
    target.btnForget = finder.findRequiredViewAsType(source, R.id.btn_forget, "field 'btnForget'", TextView.class);
    target.layoutLogin = finder.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", LinearLayout.class);
    target.etPhoneRegister = finder.findRequiredViewAsType(source, R.id.et_phone_register, "field 'etPhoneRegister'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // btnCode must be a CountDownButton, since the activity calls startTimer on it.
    target.btnCode = finder.findRequiredViewAsType(source, R.id.btn_code, "field 'btnCode'", CountDownButton.class);
    target.etPasswordRegister = finder.findRequiredViewAsType(source, R.id.et_password_register, "field 'etPasswordRegister'", EditText.class);
    target.btnRegister = finder.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.layoutRegister = finder.findRequiredViewAsType(source, R.id.layout_register, "field 'layoutRegister'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the activity's view fields are null, so its handlers and getters cannot use them.
    target.btnLeft = null;
    target.btnTabLogin = null;
    target.btnTabRegister = null;
    target.viewLineLogin = null;
    target.viewLineRegister = null;
    target.etPhone = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnSave = null;
    target.btnForget = null;
    target.layoutLogin = null;
    target.etPhoneRegister = null;
    target.etCode = null;
    target.btnCode = null;
    target.etPasswordRegister = null;
    target.btnRegister = null;
    target.layoutRegister = null;

    // Dropping the activity reference also arms the guard above for any later call.
    this.target = null;
  }
}
