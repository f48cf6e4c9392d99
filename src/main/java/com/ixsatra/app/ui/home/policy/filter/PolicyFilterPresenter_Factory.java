/*
 * Builds PolicyFilterPresenter instances for Dagger: each get takes a DataManager from its
 * provider, constructs the presenter, then runs the members injector on it.
 */
package com.ixsatra.app.ui.home.policy.filter;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyFilterPresenter_Factory implements Factory<PolicyFilterPresenter> {
  private final MembersInjector<PolicyFilterPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  /**
   * The asserts run only when Java assertions are enabled, so otherwise null arguments pass
   * through.
   */
  public PolicyFilterPresenter_Factory(
      MembersInjector<PolicyFilterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns a new instance on every call; member injection runs after the constructor, so injected
   * members are not yet set inside it.
   */
  @Override
  public PolicyFilterPresenter get() {
    PolicyFilterPresenter instance = new PolicyFilterPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PolicyFilterPresenter> create(
      MembersInjector<PolicyFilterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PolicyFilterPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
