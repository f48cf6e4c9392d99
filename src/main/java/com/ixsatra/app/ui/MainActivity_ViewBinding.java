/*
 * Fills MainActivity's five @BindView fields on construction and clears them in unbind. Each
 * lookup uses findRequiredViewAsType, which fails if the view ID is missing or the view has
 * another type; the quoted field name appears in that error. unbind sets the fields to null and
 * drops the target, so a second call throws IllegalStateException.
 */
package com.ixsatra.app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rgTabs = finder.findRequiredViewAsType(source, R.id.rg_main_tabs, "field 'rgTabs'", RadioGroup.class);
    target.rbHome = finder.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbService = finder.findRequiredViewAsType(source, R.id.rb_service, "field 'rbService'", RadioButton.class);
    // rbReport is bound to R.id.rb_cooperation, matching the @BindView on that field.
    target.rbReport = finder.findRequiredViewAsType(source, R.id.rb_cooperation, "field 'rbReport'", RadioButton.class);
    target.rbMine = finder.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgTabs = null;
    target.rbHome = null;
    target.rbService = null;
    target.rbReport = null;
    target.rbMine = null;

    this.target = null;
  }
}
