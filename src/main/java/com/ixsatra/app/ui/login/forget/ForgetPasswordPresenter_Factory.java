/*
 * Builds ForgetPasswordPresenter for dependency injection. get constructs a new presenter with the
 * DataManager the provider supplies, then runs member injection on that instance before returning
 * it. Each get call returns a new presenter, and create is the static way to build the factory.
 */
package com.ixsatra.app.ui.login.forget;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final MembersInjector<ForgetPasswordPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ForgetPasswordPresenter_Factory(
      MembersInjector<ForgetPasswordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // accepted.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    ForgetPasswordPresenter instance = new ForgetPasswordPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgetPasswordPresenter> create(
      MembersInjector<ForgetPasswordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ForgetPasswordPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
