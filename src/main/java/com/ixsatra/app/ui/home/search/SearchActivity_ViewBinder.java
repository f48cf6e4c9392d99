/*
 * Binds a SearchActivity by creating a SearchActivity_ViewBinding, which looks up its views
 * through the given finder and source and is returned as the Unbinder.
 */
package com.ixsatra.app.ui.home.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"unchecked", "UnusedParameters"})
public final class SearchActivity_ViewBinder implements ViewBinder<com.ixsatra.app.ui.home.search.SearchActivity> {
  @Override public Unbinder bind(final Finder finder, final com.ixsatra.app.ui.home.search.SearchActivity target, Object source) {
    return new com.ixsatra.app.ui.home.search.SearchActivity_ViewBinding<>(target, finder, source);
  }
}
