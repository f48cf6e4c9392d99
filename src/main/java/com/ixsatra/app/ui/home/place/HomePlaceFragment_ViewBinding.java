/*
 * Fills the fragment's @BindView fields by looking up each view id in source, and later clears
 * them. The constructor must run before the fragment touches any of these fields. unbind may run
 * at most once, because a second call throws.
 */
package com.ixsatra.app.ui.home.place;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

public class HomePlaceFragment_ViewBinding<T extends HomePlaceFragment> implements Unbinder {
  protected T target;

  public HomePlaceFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup also checks the view's class, and the quoted field name identifies the field if
    // a lookup fails.
    target.btnArea = finder.findRequiredViewAsType(source, R.id.btn_area, "field 'btnArea'", LinearLayout.class);
    target.btnBatch = finder.findRequiredViewAsType(source, R.id.btn_batch, "field 'btnBatch'", LinearLayout.class);
    target.btnType = finder.findRequiredViewAsType(source, R.id.btn_type, "field 'btnType'", LinearLayout.class);
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ScRefreshView.class);
    target.rvFilter = finder.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    target.layoutDialog = finder.findRequiredViewAsType(source, R.id.layout_dialog, "field 'layoutDialog'", FrameLayout.class);
    target.tvArea = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvBatch = finder.findRequiredViewAsType(source, R.id.tv_batch, "field 'tvBatch'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: after unbind sets it to null below, any repeated
    // unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnArea = null;
    target.btnBatch = null;
    target.btnType = null;
    target.rvList = null;
    target.rvFilter = null;
    target.layoutDialog = null;
    target.tvArea = null;
    target.tvBatch = null;
    target.tvType = null;

    this.target = null;
  }
}
