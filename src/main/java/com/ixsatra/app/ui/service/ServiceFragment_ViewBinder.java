/*
 * Creates the binding object that fills ServiceFragment's view fields from a source, and returns
 * it as the Unbinder used later to clear them.
 */
package com.ixsatra.app.ui.service;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceFragment_ViewBinder implements ViewBinder<ServiceFragment> {
  @Override
  public Unbinder bind(Finder finder, ServiceFragment target, Object source) {
    return new ServiceFragment_ViewBinding<>(target, finder, source);
  }
}
