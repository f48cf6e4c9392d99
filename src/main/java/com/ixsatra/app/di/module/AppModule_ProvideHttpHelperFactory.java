/*
 * Dagger factory that takes a RetrofitHelper from its provider and lets AppModule turn it into the
 * IHttpHelper binding, rejecting null.
 */
package com.ixsatra.app.di.module;

import com.ixsatra.app.http.IHttpHelper;
import com.ixsatra.app.http.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<IHttpHelper> {
  private final AppModule module;

  /**
   * Unscoped in DaggerAppComponent, so each get() here receives a new RetrofitHelper.
   */
  private final Provider<RetrofitHelper> helperProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<RetrofitHelper> helperProvider) {
    assert module != null;
    this.module = module;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  @Override
  public IHttpHelper get() {
    // The scoped wrapper around this factory means this runs once per component, for example only
    // on the first getDataManager().
    IHttpHelper provided = module.provideHttpHelper(helperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IHttpHelper> create(
      AppModule module, Provider<RetrofitHelper> helperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, helperProvider);
  }
}
