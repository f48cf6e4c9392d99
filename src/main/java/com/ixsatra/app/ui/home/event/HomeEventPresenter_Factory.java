/*
 * Supplies HomeEventPresenter instances for dependency injection. Each get builds a new presenter
 * from the current DataManager provider value and then runs member injection on it. The static
 * create method wraps the two dependencies into a factory.
 */
package com.ixsatra.app.ui.home.event;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeEventPresenter_Factory implements Factory<HomeEventPresenter> {
  private final MembersInjector<HomeEventPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public HomeEventPresenter_Factory(
      MembersInjector<HomeEventPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These null checks only run when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomeEventPresenter get() {
    HomeEventPresenter instance = new HomeEventPresenter(mDataManagerProvider.get());
    // Member injection runs on the instance the constructor has already built.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeEventPresenter> create(
      MembersInjector<HomeEventPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new HomeEventPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
