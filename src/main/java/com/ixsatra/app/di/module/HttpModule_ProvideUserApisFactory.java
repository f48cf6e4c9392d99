/*
 * Supplies UserApis by handing the Retrofit from retrofitProvider to HttpModule.provideUserApis
 * whenever get() is called, and never returns null.
 */
package com.ixsatra.app.di.module;

import com.ixsatra.app.http.api.UserApis;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class HttpModule_ProvideUserApisFactory implements Factory<UserApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideUserApisFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    // Argument checks here depend on JVM assertions being on; with them off, a null module or
    // provider is only detected when get() dereferences it.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApis get() {
    UserApis provided = module.provideUserApis(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserApis> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideUserApisFactory(module, retrofitProvider);
  }
}
