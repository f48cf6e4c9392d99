/*
 * Creates the HomePolicyFragment_ViewBinding that fills the fragment's view fields from the given
 * source, and returns it as the Unbinder.
 */
package com.ixsatra.app.ui.home.policy;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePolicyFragment_ViewBinder implements ViewBinder<HomePolicyFragment> {
  @Override
  public Unbinder bind(Finder finder, HomePolicyFragment target, Object source) {
    return new HomePolicyFragment_ViewBinding<>(target, finder, source);
  }
}
