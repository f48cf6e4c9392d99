/*
 * Gives ButterKnife a binding object that fills the detail screen's view fields from the given
 * source.
 */
package com.ixsatra.app.ui.home.event.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IndustryDetailActivity_ViewBinder implements ViewBinder<IndustryDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, IndustryDetailActivity target, Object source) {
    return new IndustryDetailActivity_ViewBinding<>(target, finder, source);
  }
}
