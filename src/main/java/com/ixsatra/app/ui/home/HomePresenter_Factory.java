/*
 * Supplies HomePresenter instances for dependency injection. Each get builds a new presenter from
 * the DataManager the provider returns at that moment, then runs the members injector on it. The
 * static create method wraps both dependencies into a factory.
 */
package com.ixsatra.app.ui.home;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These checks only run when JVM assertions are enabled; otherwise a null is stored as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Constructor injection comes first, then member injection on the finished instance.
    HomePresenter instance = new HomePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new HomePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
