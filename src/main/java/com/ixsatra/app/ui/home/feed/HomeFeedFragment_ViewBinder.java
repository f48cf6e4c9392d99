/*
 * Gives ButterKnife a binder that creates a HomeFeedFragment_ViewBinding for the fragment and its
 * source view.
 */
package com.ixsatra.app.ui.home.feed;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFeedFragment_ViewBinder implements ViewBinder<HomeFeedFragment> {
  @Override
  public Unbinder bind(final Finder finder, final HomeFeedFragment target, Object source) {
    return new HomeFeedFragment_ViewBinding<>(target, finder, source);
  }
}
