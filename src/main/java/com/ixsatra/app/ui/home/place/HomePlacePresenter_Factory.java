/*
 * Supplies HomePlacePresenter instances: get builds one with the DataManager from the provider and
 * only then runs the members injector on it, so injection works on a fully constructed object.
 */
package com.ixsatra.app.ui.home.place;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePlacePresenter_Factory implements Factory<HomePlacePresenter> {
  private final MembersInjector<HomePlacePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public HomePlacePresenter_Factory(
      MembersInjector<HomePlacePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These asserts check only when assertions are enabled; otherwise null arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomePlacePresenter get() {
    HomePlacePresenter instance =
        new HomePlacePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static Factory<HomePlacePresenter> create(
      MembersInjector<HomePlacePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new HomePlacePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
