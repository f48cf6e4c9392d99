/*
 * Binds a HomeEventFragment's views from the given source by creating a
 * HomeEventFragment_ViewBinding, which is returned as the Unbinder that later clears them.
 */
package com.ixsatra.app.ui.home.event;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeEventFragment_ViewBinder implements ViewBinder<HomeEventFragment> {
  @Override
  public Unbinder bind(Finder finder, HomeEventFragment target, Object source) {
    return new HomeEventFragment_ViewBinding<>(target, finder, source);
  }
}
