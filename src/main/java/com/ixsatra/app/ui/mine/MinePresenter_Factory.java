/*
 * Dagger factory that builds MinePresenter: each get() call makes a new presenter from the
 * DataManager provider's current value, then runs member injection on it before returning it.
 */
package com.ixsatra.app.ui.mine;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // fails later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MinePresenter get() {
    MinePresenter instance = new MinePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MinePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
