/*
 * Supplies PlaceApis by building it from a Retrofit instance: get() calls retrofitProvider.get()
 * and forwards the result to HttpModule.providePlaceApis, returning it only when it is non-null.
 */
package com.ixsatra.app.di.module;

import com.ixsatra.app.http.api.PlaceApis;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class HttpModule_ProvidePlaceApisFactory implements Factory<PlaceApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvidePlaceApisFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaceApis get() {
    PlaceApis provided = module.providePlaceApis(retrofitProvider.get());
    // Guards the non-nullable contract of the module method; a null result throws
    // NullPointerException rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlaceApis> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvidePlaceApisFactory(module, retrofitProvider);
  }
}
