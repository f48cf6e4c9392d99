/*
 * Dagger factory for CollectionPresenter: the static create wraps the member injector and the
 * DataManager provider. Each get() builds a fresh presenter from the provider's value and applies
 * member injection before handing it out.
 */
package com.ixsatra.app.ui.mine.collection;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final MembersInjector<CollectionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CollectionPresenter_Factory(
      MembersInjector<CollectionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Asserts are checked only when assertions are enabled, so a null argument can pass
    // construction and then surface on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionPresenter get() {
    CollectionPresenter instance = new CollectionPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CollectionPresenter> create(
      MembersInjector<CollectionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CollectionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
