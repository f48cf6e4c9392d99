/*
 * Binds three views of a HomeFragment into its fields from the given source and clears them again
 * on unbind. Each lookup is required, so a missing id or a view of the wrong type fails at
 * construction rather than later.
 */
package com.ixsatra.app.ui.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.layoutTabs = finder.findRequiredViewAsType(source, R.id.layout_tabs, "field 'layoutTabs'", TabLayout.class);
    target.vpHome = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'vpHome'", ViewPager.class);
    target.btnSearch = finder.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once per binding; a second call throws because target is cleared at the end of
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutTabs = null;
    target.vpHome = null;
    target.btnSearch = null;

    this.target = null;
  }
}
