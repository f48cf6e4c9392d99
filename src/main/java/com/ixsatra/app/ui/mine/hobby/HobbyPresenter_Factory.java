/*
 * Builds HobbyPresenter instances for dependency injection: get() creates a presenter with a
 * DataManager from the provider, then runs the members injector on it before returning it.
 */
package com.ixsatra.app.ui.mine.hobby;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HobbyPresenter_Factory implements Factory<HobbyPresenter> {
  private final MembersInjector<HobbyPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public HobbyPresenter_Factory(
      MembersInjector<HobbyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HobbyPresenter get() {
    HobbyPresenter instance = new HobbyPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HobbyPresenter> create(
      MembersInjector<HobbyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new HobbyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
