/*
 * Assigns each annotated view field of ForgetPasswordActivity by looking up its id in the given
 * source, and clears those fields again on unbind. The constructor does every lookup at once.
 * findRequiredViewAsType is given the field name, so a missing view or one of the wrong type is
 * reported by that name.
 */
package com.ixsatra.app.ui.login.forget;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;
import com.ixsatra.app.weight.CountDownButton;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  public ForgetPasswordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.btnCode = finder.findRequiredViewAsType(source, R.id.btn_code, "field 'btnCode'", CountDownButton.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btnConfirm = finder.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.btnCode = null;
    target.etCode = null;
    target.etPassword = null;
    target.btnConfirm = null;

    // Dropping the reference frees the activity and marks this binding as already cleared.
    this.target = null;
  }
}
