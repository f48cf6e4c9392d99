/*
 * Builds WebPresenter instances for dependency injection. Each get call constructs a presenter
 * with a DataManager from the provider, then runs the members injector on it before returning.
 */
package com.ixsatra.app.ui.web;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final MembersInjector<WebPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WebPresenter_Factory(
      MembersInjector<WebPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The asserts are checked only when Java assertions are enabled; otherwise null arguments are
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WebPresenter get() {
    WebPresenter instance = new WebPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WebPresenter> create(
      MembersInjector<WebPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WebPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
