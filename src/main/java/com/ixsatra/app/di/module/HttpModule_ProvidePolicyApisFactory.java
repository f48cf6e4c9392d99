/*
 * Supplies PolicyApis for injection, with each get() drawing a Retrofit from its provider and
 * passing it to HttpModule.providePolicyApis. create() is a static shortcut for the constructor
 * and adds no behavior.
 */
package com.ixsatra.app.di.module;

import com.ixsatra.app.http.api.PolicyApis;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class HttpModule_ProvidePolicyApisFactory implements Factory<PolicyApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvidePolicyApisFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    // These asserts check arguments only when assertions are enabled in the JVM; without them a
    // null is stored and first breaks in get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PolicyApis get() {
    PolicyApis provided = module.providePolicyApis(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PolicyApis> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvidePolicyApisFactory(module, retrofitProvider);
  }
}
