/*
 * Hooks the activity into Butter Knife: bind returns a new PolicyFilterActivity_ViewBinding, which
 * looks up the views and later clears them.
 */
package com.ixsatra.app.ui.home.policy.filter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PolicyFilterActivity_ViewBinder implements ViewBinder<PolicyFilterActivity> {
  @Override
  public Unbinder bind(Finder finder, PolicyFilterActivity target, Object source) {
    return new PolicyFilterActivity_ViewBinding<>(target, finder, source);
  }
}
