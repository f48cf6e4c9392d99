/*
 * Builds ReportPresenter instances for dependency injection: get() creates a presenter with a
 * DataManager from the provider, then runs the members injector on it before returning it.
 */
package com.ixsatra.app.ui.report;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReportPresenter_Factory(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReportPresenter get() {
    ReportPresenter instance = new ReportPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ReportPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
