/*
 * Looks up the overview screen's back button, title text and list view in the given source and
 * stores them in the target's fields; unbind clears those fields and drops the target.
 */
package com.ixsatra.app.ui.home.event.industry;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

public class IndustryActivity_ViewBinding<T extends IndustryActivity> implements Unbinder {
  protected T target;

  public IndustryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ScRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.rvList = null;

    this.target = null;
  }
}
