/*
 * Fills the activity's view fields from the given source by id and type, and clears them again in
 * unbind. It holds the target until unbind so that unbind knows which fields to clear.
 */
package com.ixsatra.app.ui.home.policy.filter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;

public class PolicyFilterActivity_ViewBinding<T extends PolicyFilterActivity> implements Unbinder {
  protected T target;

  /**
   * Butter Knife's findRequiredViewAsType throws if an id is missing from the layout or the view
   * has a different type, so every id here must exist in the activity's layout. The string names
   * the field in that error.
   */
  public PolicyFilterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvType = finder.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvClassfication = finder.findRequiredViewAsType(source, R.id.rv_classfication, "field 'rvClassfication'", RecyclerView.class);
    target.rvProfession = finder.findRequiredViewAsType(source, R.id.rv_profession, "field 'rvProfession'", RecyclerView.class);
    target.rvTime = finder.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.rvArea = finder.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.layoutTime = finder.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    target.layoutArea = finder.findRequiredViewAsType(source, R.id.layout_area, "field 'layoutArea'", LinearLayout.class);
  }

  /**
   * Sets each bound field to null and drops the target; a second call finds target null and
   * throws, so unbind must run only once per binding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rvType = null;
    target.rvClassfication = null;
    target.rvProfession = null;
    target.rvTime = null;
    target.rvArea = null;
    target.layoutTime = null;
    target.layoutArea = null;

    this.target = null;
  }
}
