/*
 * Dagger factory that obtains an ImplPreferencesHelper and lets AppModule expose it as the
 * PreferencesHelper interface, rejecting null.
 */
package com.ixsatra.app.di.module;

import com.ixsatra.app.model.prefs.ImplPreferencesHelper;
import com.ixsatra.app.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  /**
   * Built by ImplPreferencesHelper_Factory in DaggerAppComponent and unscoped on its own, so the
   * scoped wrapper around this factory is what keeps a single instance.
   */
  private final Provider<ImplPreferencesHelper> helperProvider;

  public AppModule_ProvidePreferencesHelperFactory(
      AppModule module, Provider<ImplPreferencesHelper> helperProvider) {
    assert module != null;
    this.module = module;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // In a getDataManager() call the OkHttp client asks first, because Java evaluates the
    // DataManager's HTTP helper argument before its preferences argument.
    PreferencesHelper provided = module.providePreferencesHelper(helperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PreferencesHelper> create(
      AppModule module, Provider<ImplPreferencesHelper> helperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, helperProvider);
  }
}
