/*
 * Builds and holds the application-wide object graph. The builder takes both modules, initialize
 * wires a provider for every binding, and nothing is constructed until getDataManager is first
 * called. That call flows from DataManager through the HTTP helper, the five API interfaces,
 * Retrofit and OkHttpClient down to the application and the preferences, and each result is cached
 * by its scoped provider afterward.
 */
package com.ixsatra.app.di.component;

import com.ixsatra.app.InnovateApplication;
import com.ixsatra.app.di.module.AppModule;
import com.ixsatra.app.di.module.AppModule_ProvideApplicationContextFactory;
import com.ixsatra.app.di.module.AppModule_ProvideDataManagerFactory;
import com.ixsatra.app.di.module.AppModule_ProvideHttpHelperFactory;
import com.ixsatra.app.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.ixsatra.app.di.module.HttpModule;
import com.ixsatra.app.di.module.HttpModule_ProvideEventApisFactory;
import com.ixsatra.app.di.module.HttpModule_ProvideFeedApisFactory;
import com.ixsatra.app.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.ixsatra.app.di.module.HttpModule_ProvidePlaceApisFactory;
import com.ixsatra.app.di.module.HttpModule_ProvidePolicyApisFactory;
import com.ixsatra.app.di.module.HttpModule_ProvideRetrofitFactory;
import com.ixsatra.app.di.module.HttpModule_ProvideUserApisFactory;
import com.ixsatra.app.http.IHttpHelper;
import com.ixsatra.app.http.RetrofitHelper;
import com.ixsatra.app.http.RetrofitHelper_Factory;
import com.ixsatra.app.http.api.EventApis;
import com.ixsatra.app.http.api.FeedApis;
import com.ixsatra.app.http.api.PlaceApis;
import com.ixsatra.app.http.api.PolicyApis;
import com.ixsatra.app.http.api.UserApis;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.prefs.ImplPreferencesHelper_Factory;
import com.ixsatra.app.model.prefs.PreferencesHelper;

import dagger.internal.ScopedProvider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Application-wide component. Every module binding is @Singleton, so each is wrapped in a
 * ScopedProvider and built at most once. RetrofitHelper itself is unscoped, but it is only reached
 * through the scoped IHttpHelper binding, so one instance exists in practice.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Yields the Application stored in AppModule, which the OkHttp interceptor needs for its
   * connectivity check.
   */
  private Provider<InnovateApplication> provideApplicationContextProvider;

  /**
   * One preferences instance is shared by the OkHttp interceptor and the DataManager.
   */
  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<FeedApis> provideFeedApisProvider;

  private Provider<PolicyApis> providePolicyApisProvider;

  private Provider<PlaceApis> providePlaceApisProvider;

  private Provider<UserApis> provideUserApisProvider;

  private Provider<EventApis> provideEventApisProvider;

  /**
   * Unscoped, so each get() builds a new RetrofitHelper from the cached APIs.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<IHttpHelper> provideHttpHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Reachable only through Builder.build(), which has already checked both modules.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures the provider fields it is given, so every provider is assigned before
   * the ones that depend on it.
   */
  private void initialize(final Builder builder) {

    // Assigned first because the OkHttp client below needs it.
    this.provideApplicationContextProvider =
        ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    // ImplPreferencesHelper's factory takes no providers, so it has no injected dependencies.
    this.providePreferencesHelperProvider =
        ScopedProvider.create(
            AppModule_ProvidePreferencesHelperFactory.create(
                builder.appModule, ImplPreferencesHelper_Factory.create()));

    // Takes the two providers assigned above, so those lines must stay first.
    this.provideOkHttpClientProvider =
        ScopedProvider.create(
            HttpModule_ProvideOkHttpClientFactory.create(
                builder.httpModule,
                provideApplicationContextProvider,
                providePreferencesHelperProvider));

    // All five API providers below share this one cached Retrofit, and so one OkHttpClient.
    this.provideRetrofitProvider =
        ScopedProvider.create(
            HttpModule_ProvideRetrofitFactory.create(builder.httpModule, provideOkHttpClientProvider));

    // retrofit.create runs only on the first get(); after that the proxy is reused.
    this.provideFeedApisProvider =
        ScopedProvider.create(
            HttpModule_ProvideFeedApisFactory.create(builder.httpModule, provideRetrofitProvider));

    this.providePolicyApisProvider =
        ScopedProvider.create(
            HttpModule_ProvidePolicyApisFactory.create(builder.httpModule, provideRetrofitProvider));

    this.providePlaceApisProvider =
        ScopedProvider.create(
            HttpModule_ProvidePlaceApisFactory.create(builder.httpModule, provideRetrofitProvider));

    this.provideUserApisProvider =
        ScopedProvider.create(
            HttpModule_ProvideUserApisFactory.create(builder.httpModule, provideRetrofitProvider));

    this.provideEventApisProvider =
        ScopedProvider.create(
            HttpModule_ProvideEventApisFactory.create(builder.httpModule, provideRetrofitProvider));

    // Not wrapped: RetrofitHelper has no scope annotation of its own.
    this.retrofitHelperProvider =
        RetrofitHelper_Factory.create(
            provideFeedApisProvider,
            providePolicyApisProvider,
            providePlaceApisProvider,
            provideUserApisProvider,
            provideEventApisProvider);

    // Its first get() runs the helper factory and with it the creation of all five API proxies.
    this.provideHttpHelperProvider =
        ScopedProvider.create(
            AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));

    // Comes last because it depends on both the HTTP helper and the preferences provider.
    this.provideDataManagerProvider =
        ScopedProvider.create(
            AppModule_ProvideDataManagerFactory.create(
                builder.appModule, provideHttpHelperProvider, providePreferencesHelperProvider));
  }

  /**
   * Returns the one DataManager of this component; the first call builds the whole HTTP stack.
   */
  @Override
  public DataManager getDataManager() {
    // For example, two calls return the same object, and the second builds nothing.
    return provideDataManagerProvider.get();
  }

  /**
   * Both modules take constructor arguments, so both must be set before build().
   */
  public static final class Builder {
    /**
     * Stays null until its setter is called, which build() checks.
     */
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {}

    /**
     * The checks happen here because a setter may simply never be called.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        throw new IllegalStateException("httpModule must be set");
      }
      // Hands the checked builder to the constructor, which wires providers but builds no objects
      // yet.
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, whereas an omitted call only fails in
     * build() with IllegalStateException.
     */
    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
