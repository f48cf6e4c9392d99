/*
 * ButterKnife calls this to bind a CollectionActivity: it creates a
 * CollectionActivity_ViewBinding, which fills in the views and also serves as the Unbinder.
 */
package com.ixsatra.app.ui.mine.collection;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectionActivity_ViewBinder implements ViewBinder<CollectionActivity> {
  @Override
  public Unbinder bind(Finder finder, CollectionActivity target, Object source) {
    return new CollectionActivity_ViewBinding<>(target, finder, source);
  }
}
