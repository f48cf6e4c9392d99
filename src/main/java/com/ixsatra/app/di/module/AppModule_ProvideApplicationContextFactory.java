/*
 * Dagger factory that asks AppModule for the application on every get() and rejects a null result.
 */
package com.ixsatra.app.di.module;

import com.ixsatra.app.InnovateApplication;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContextFactory implements Factory<InnovateApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InnovateApplication get() {
    InnovateApplication provided = module.provideApplicationContext();
    // A null result fails here, at the first request, instead of later in a consumer such as the
    // OkHttp interceptor.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InnovateApplication> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
