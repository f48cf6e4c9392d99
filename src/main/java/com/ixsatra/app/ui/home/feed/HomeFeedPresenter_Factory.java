/*
 * Builds HomeFeedPresenter for Dagger: get() takes a DataManager from the provider, passes it to
 * the @Inject constructor, then lets the members injector fill injected members. Each call returns
 * a new instance.
 */
package com.ixsatra.app.ui.home.feed;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFeedPresenter_Factory implements Factory<HomeFeedPresenter> {
  private final MembersInjector<HomeFeedPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public HomeFeedPresenter_Factory(
      MembersInjector<HomeFeedPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // These checks only run when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomeFeedPresenter get() {
    HomeFeedPresenter instance = new HomeFeedPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeFeedPresenter> create(
      MembersInjector<HomeFeedPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new HomeFeedPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
