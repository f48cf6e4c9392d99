/*
 * Fills each view field of a HomePolicyFragment from its layout by id and clears those fields on
 * unbind. The constructor keeps the target and looks up eleven views with findRequiredViewAsType,
 * passing the field name as the description. unbind nulls the same fields and drops the target, so
 * it can succeed only once.
 */
package com.ixsatra.app.ui.home.policy;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

public class HomePolicyFragment_ViewBinding<T extends HomePolicyFragment> implements Unbinder {
  protected T target;

  public HomePolicyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout and the view to match the field's class;
    // otherwise binding fails.
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ScRefreshView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.btnType = finder.findRequiredViewAsType(source, R.id.btn_type, "field 'btnType'", LinearLayout.class);
    target.tvClassfication = finder.findRequiredViewAsType(source, R.id.tv_classfication, "field 'tvClassfication'", TextView.class);
    target.btnClassfication = finder.findRequiredViewAsType(source, R.id.btn_classfication, "field 'btnClassfication'", LinearLayout.class);
    target.tvProfession = finder.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    target.btnProfession = finder.findRequiredViewAsType(source, R.id.btn_profession, "field 'btnProfession'", LinearLayout.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnTime = finder.findRequiredViewAsType(source, R.id.btn_time, "field 'btnTime'", LinearLayout.class);
    target.rvFilter = finder.findRequiredViewAsType(source, R.id.rv_filter, "field 'rvFilter'", RecyclerView.class);
    target.layoutDialog = finder.findRequiredViewAsType(source, R.id.layout_dialog, "field 'layoutDialog'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.tvType = null;
    target.btnType = null;
    target.tvClassfication = null;
    target.btnClassfication = null;
    target.tvProfession = null;
    target.btnProfession = null;
    target.tvTime = null;
    target.btnTime = null;
    target.rvFilter = null;
    target.layoutDialog = null;

    // Dropping the target lets the fragment be released and marks this binding as cleared.
    this.target = null;
  }
}
