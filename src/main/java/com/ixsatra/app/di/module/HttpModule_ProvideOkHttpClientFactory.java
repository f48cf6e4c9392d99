/*
 * Supplies the OkHttpClient for injection: get() fetches the InnovateApplication and then the
 * PreferencesHelper from their providers and passes both to HttpModule.provideOkHttpClient. The
 * Retrofit factory in this package takes a Provider<OkHttpClient>, which this factory can serve,
 * so a failure here shows up when Retrofit and the API interfaces built from it are requested.
 */
package com.ixsatra.app.di.module;

import com.ixsatra.app.InnovateApplication;
import com.ixsatra.app.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<InnovateApplication> applicationProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public HttpModule_ProvideOkHttpClientFactory(
      HttpModule module, Provider<InnovateApplication> applicationProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideOkHttpClient(applicationProvider.get(), preferencesHelperProvider.get());
    // A null client is rejected at once with a NullPointerException, so no caller of get() ever
    // receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(
      HttpModule module, Provider<InnovateApplication> applicationProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, applicationProvider, preferencesHelperProvider);
  }
}
