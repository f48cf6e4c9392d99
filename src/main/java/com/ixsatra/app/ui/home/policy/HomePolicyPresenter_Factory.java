/*
 * Builds HomePolicyPresenter instances for dependency injection. get() takes a DataManager from
 * its provider, calls the constructor and then applies member injection to the new instance.
 * create() is the static entry point that wraps the two dependencies.
 */
package com.ixsatra.app.ui.home.policy;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePolicyPresenter_Factory implements Factory<HomePolicyPresenter> {
  private final MembersInjector<HomePolicyPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public HomePolicyPresenter_Factory(
      MembersInjector<HomePolicyPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Java asserts run only when assertions are enabled, so without them null arguments are not
    // rejected here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomePolicyPresenter get() {
    HomePolicyPresenter instance =
        new HomePolicyPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so injected fields are set only once the
    // constructor has returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePolicyPresenter> create(
      MembersInjector<HomePolicyPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new HomePolicyPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
