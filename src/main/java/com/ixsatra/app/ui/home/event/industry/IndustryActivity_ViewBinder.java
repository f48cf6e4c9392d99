/*
 * Gives ButterKnife a binding object that fills the overview screen's view fields from the given
 * source.
 */
package com.ixsatra.app.ui.home.event.industry;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndustryActivity_ViewBinder implements ViewBinder<IndustryActivity> {
  @Override
  public Unbinder bind(Finder finder, IndustryActivity target, Object source) {
    return new IndustryActivity_ViewBinding<>(target, finder, source);
  }
}
