/*
 * Finds rv_list in the source, casts it to ScRefreshView and assigns it to the fragment; unbind
 * reverses this once.
 */
package com.ixsatra.app.ui.home.event;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixsatra.app.R;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

public class HomeEventFragment_ViewBinding<T extends HomeEventFragment>
    implements Unbinder {
  protected T target;

  public HomeEventFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field description is used in the error raised when the view is missing or has another
    // type.
    target.rvList = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ScRefreshView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the target reference is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvList = null;

    this.target = null;
  }
}
