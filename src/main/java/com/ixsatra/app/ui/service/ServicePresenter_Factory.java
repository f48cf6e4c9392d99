/*
 * Builds ServicePresenter instances for dependency injection. Each get call takes a DataManager
 * from the provider, constructs the presenter, and then lets the members injector fill any
 * injected members before returning it.
 */
package com.ixsatra.app.ui.service;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
  private final MembersInjector<ServicePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ServicePresenter_Factory(
      MembersInjector<ServicePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null argument
    // is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ServicePresenter get() {
    ServicePresenter instance = new ServicePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ServicePresenter> create(
      MembersInjector<ServicePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ServicePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
