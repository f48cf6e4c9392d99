/*
 * Creates MainPresenter instances on demand: get() constructs one around a DataManager drawn from
 * its provider, then runs the members injector on it, so every call yields a new, fully injected
 * presenter.
 */
package com.ixsatra.app.ui;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null is
    // stored and surfaces as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    MainPresenter instance = new MainPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new MainPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
