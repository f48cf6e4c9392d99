/*
 * Dagger factory that builds a DataManager by pulling an HTTP helper and a preferences helper from
 * their providers and passing both to AppModule, rejecting a null result.
 */
package com.ixsatra.app.di.module;

import com.ixsatra.app.http.IHttpHelper;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  /**
   * Holds providers rather than instances, so nothing is built until get() runs.
   */
  private final Provider<IHttpHelper> httpHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module, Provider<IHttpHelper> httpHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    assert module != null;
    this.module = module;
    assert httpHelperProvider != null;
    this.httpHelperProvider = httpHelperProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Calls get() on both providers every time; in DaggerAppComponent both are scoped and this
    // factory is itself cached, so in practice this line runs once per component.
    DataManager provided = module.provideDataManager(httpHelperProvider.get(), preferencesHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataManager> create(
      AppModule module, Provider<IHttpHelper> httpHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, preferencesHelperProvider);
  }
}
