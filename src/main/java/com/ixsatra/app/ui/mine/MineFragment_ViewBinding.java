/*
 * Looks up each annotated view of MineFragment by id in the source and assigns it to the matching
 * field, then clears those fields on unbind. The lookups are required, so a layout that lacks one
 * of these ids, or holds a view of another type, fails binding with an error naming the field.
 * Unbind nulls every field, which is what MineFragment's own null checks on tvTitle and tvCache
 * detect.
 */
package com.ixsatra.app.ui.mine;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  public MineFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.btnLeft = finder.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnRight = finder.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
    target.layoutTitle = finder.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.btnCollection = finder.findRequiredViewAsType(source, R.id.btn_collection, "field 'btnCollection'", TextView.class);
    target.btnHobby = finder.findRequiredViewAsType(source, R.id.btn_hobby, "field 'btnHobby'", TextView.class);
    target.btnFeedback = finder.findRequiredViewAsType(source, R.id.btn_feedback, "field 'btnFeedback'", RelativeLayout.class);
    target.tvCache = finder.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.btnClean = finder.findRequiredViewAsType(source, R.id.btn_clean, "field 'btnClean'", RelativeLayout.class);
    target.btnUpdate = finder.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", RelativeLayout.class);
    target.btnAbout = finder.findRequiredViewAsType(source, R.id.btn_about, "field 'btnAbout'", RelativeLayout.class);
    target.btnLogout = finder.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", Button.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is set to null at the end of the first, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.layoutTitle = null;
    target.btnCollection = null;
    target.btnHobby = null;
    target.btnFeedback = null;
    target.tvCache = null;
    target.btnClean = null;
    target.btnUpdate = null;
    target.btnAbout = null;
    target.btnLogout = null;
    target.tvVersion = null;

    // Releasing the reference lets the fragment be collected independently of this binding.
    this.target = null;
  }
}
