/*
 * Builds DataManager objects for Dagger: each get() call asks both providers for their current
 * helper and passes them to a new DataManager, so no instance is cached here.
 */
package com.ixsatra.app.model;

import com.ixsatra.app.http.IHttpHelper;
import com.ixsatra.app.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<IHttpHelper> httpHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public DataManager_Factory(
      Provider<IHttpHelper> httpHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later in get().
    assert httpHelperProvider != null;
    this.httpHelperProvider = httpHelperProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    return new DataManager(httpHelperProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<DataManager> create(
      Provider<IHttpHelper> httpHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new DataManager_Factory(httpHelperProvider, preferencesHelperProvider);
  }
}
