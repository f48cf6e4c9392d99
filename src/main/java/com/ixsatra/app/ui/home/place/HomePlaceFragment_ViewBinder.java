/*
 * Links HomePlaceFragment to its view binding: bind creates a HomePlaceFragment_ViewBinding, which
 * fills the fragment's views and is returned as the Unbinder that clears them later.
 */
package com.ixsatra.app.ui.home.place;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePlaceFragment_ViewBinder implements ViewBinder<HomePlaceFragment> {
  @Override
  public Unbinder bind(Finder finder, HomePlaceFragment target, Object source) {
    return new HomePlaceFragment_ViewBinding<>(target, finder, source);
  }
}
