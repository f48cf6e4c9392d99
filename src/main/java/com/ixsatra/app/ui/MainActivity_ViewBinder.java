/*
 * Butter Knife entry point that creates a MainActivity_ViewBinding to fill MainActivity's
 * annotated view fields from the given source.
 */
package com.ixsatra.app.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
