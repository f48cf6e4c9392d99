/*
 * Supplies FeedApis for injection by passing the Retrofit obtained from retrofitProvider to
 * HttpModule.provideFeedApis on every get() call; nothing is cached here, so any reuse depends on
 * the providers it was given.
 */
package com.ixsatra.app.di.module;

import com.ixsatra.app.http.api.FeedApis;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class HttpModule_ProvideFeedApisFactory implements Factory<FeedApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideFeedApisFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    // Checked only when the JVM runs with assertions enabled; otherwise a null argument is kept
    // and fails later in get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedApis get() {
    FeedApis provided = module.provideFeedApis(retrofitProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FeedApis> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideFeedApisFactory(module, retrofitProvider);
  }
}
