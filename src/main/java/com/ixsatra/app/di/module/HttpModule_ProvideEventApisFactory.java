/*
 * Supplies EventApis for injection: each get() asks the Retrofit provider for an instance, hands
 * it to HttpModule.provideEventApis and returns the result, which must not be null. The static
 * create method only wraps the constructor.
 */
package com.ixsatra.app.di.module;

import com.ixsatra.app.http.api.EventApis;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class HttpModule_ProvideEventApisFactory implements Factory<EventApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideEventApisFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventApis get() {
    EventApis provided = module.provideEventApis(retrofitProvider.get());
    // A null from the module fails here with a NullPointerException instead of reaching injected
    // code.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventApis> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideEventApisFactory(module, retrofitProvider);
  }
}
