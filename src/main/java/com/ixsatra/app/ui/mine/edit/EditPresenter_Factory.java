/*
 * Produces EditPresenter instances: get() asks the DataManager provider for a value on every call,
 * passes it to the constructor and then injects members, returning a new presenter each time.
 */
package com.ixsatra.app.ui.mine.edit;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPresenter_Factory implements Factory<EditPresenter> {
  private final MembersInjector<EditPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EditPresenter_Factory(
      MembersInjector<EditPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditPresenter get() {
    EditPresenter instance = new EditPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Equivalent to the constructor; its asserts catch null arguments only when assertions are
   * enabled, so callers must not pass null.
   */
  public static Factory<EditPresenter> create(
      MembersInjector<EditPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new EditPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
