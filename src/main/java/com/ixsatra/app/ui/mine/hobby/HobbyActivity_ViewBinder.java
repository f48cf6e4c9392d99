/*
 * Gives ButterKnife the binder for HobbyActivity, and bind returns a binding that fills the
 * activity's ten view fields and later clears them.
 */
package com.ixsatra.app.ui.mine.hobby;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HobbyActivity_ViewBinder implements ViewBinder<HobbyActivity> {
  @Override public Unbinder bind(Finder finder, HobbyActivity target, Object source) {
    return new HobbyActivity_ViewBinding<>(target, finder, source);
  }
}
