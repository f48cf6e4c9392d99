/*
 * Builds IndustryDetailPresenter instances for Dagger: each get() takes a DataManager from the
 * provider, passes it to the constructor, then runs member injection on the new object.
 */
package com.ixsatra.app.ui.home.event.detail;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndustryDetailPresenter_Factory implements Factory<IndustryDetailPresenter> {
  private final MembersInjector<IndustryDetailPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public IndustryDetailPresenter_Factory(MembersInjector<IndustryDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {  
    // These are Java asserts, so the null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IndustryDetailPresenter get() {  
    IndustryDetailPresenter instance = new IndustryDetailPresenter(dataManagerProvider.get());
    // Member injection runs after construction, on the already built instance, so any injected
    // fields are set once the DataManager is in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IndustryDetailPresenter> create(
      MembersInjector<IndustryDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {  
    return new IndustryDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
