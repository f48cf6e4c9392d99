/*
 * Builds IndustryPresenter instances for Dagger: each get() takes a DataManager from the provider,
 * passes it to the constructor, then runs member injection on the new object.
 */
package com.ixsatra.app.ui.home.event.industry;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustryPresenter_Factory implements Factory<IndustryPresenter> {
  private final MembersInjector<IndustryPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public IndustryPresenter_Factory(MembersInjector<IndustryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {  
    // These are Java asserts, so the null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IndustryPresenter get() {  
    IndustryPresenter instance = new IndustryPresenter(dataManagerProvider.get());
    // Member injection runs after construction, on the already built instance, so any injected
    // fields are set once the DataManager is in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IndustryPresenter> create(
      MembersInjector<IndustryPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {  
    return new IndustryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
