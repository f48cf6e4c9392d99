/*
 * Gives ButterKnife the binder for FeedbackActivity, and bind returns a binding that fills the
 * activity's five view fields and later clears them.
 */
package com.ixsatra.app.ui.mine.feedback;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedbackActivity_ViewBinder implements ViewBinder<FeedbackActivity> {
  @Override public Unbinder bind(Finder finder, FeedbackActivity target, Object source) {
    return new FeedbackActivity_ViewBinding<>(target, finder, source);
  }
}
