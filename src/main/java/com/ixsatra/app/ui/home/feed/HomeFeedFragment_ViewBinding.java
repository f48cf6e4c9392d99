/*
 * Fills the five @BindView fields of HomeFeedFragment from the source view and clears them again
 * on unbind. The constructor must run before the fragment touches those fields, and unbind may run
 * only once.
 */
package com.ixsatra.app.ui.home.feed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

public class HomeFeedFragment_ViewBinding<T extends HomeFeedFragment> implements Unbinder {
  protected T target;

  public HomeFeedFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is missing or the view has another
    // type.
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ScRefreshView.class);
    target.btnHomeFeed = finder.findRequiredViewAsType(source, R.id.btn_home_feed, "field 'btnHomeFeed'", RelativeLayout.class);
    target.btnHomeEvent = finder.findRequiredViewAsType(source, R.id.btn_home_event, "field 'btnHomeEvent'", RelativeLayout.class);
    target.btnHomePolicy = finder.findRequiredViewAsType(source, R.id.btn_home_policy, "field 'btnHomePolicy'", RelativeLayout.class);
    target.layoutHomeTab = finder.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutHomeTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;
    target.btnHomeFeed = null;
    target.btnHomeEvent = null;
    target.btnHomePolicy = null;
    target.layoutHomeTab = null;

    this.target = null;
  }
}
