/*
 * Dagger factory that builds RetrofitHelper. The constructor stores one Provider per API type, and
 * create wraps the same five. Each call to get pulls a value from every provider and constructs a
 * new RetrofitHelper.
 */
package com.ixsatra.app.http;

import com.ixsatra.app.http.api.EventApis;
import com.ixsatra.app.http.api.FeedApis;
import com.ixsatra.app.http.api.PlaceApis;
import com.ixsatra.app.http.api.PolicyApis;
import com.ixsatra.app.http.api.UserApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
    private final Provider<FeedApis> feedApisProvider;

    private final Provider<PolicyApis> policyApisProvider;

    private final Provider<PlaceApis> placeApisProvider;

    private final Provider<UserApis> userApisProvider;

    private final Provider<EventApis> eventApisProvider;

    public RetrofitHelper_Factory(Provider<FeedApis> feedApisProvider, Provider<PolicyApis> policyApisProvider, Provider<PlaceApis> placeApisProvider, Provider<UserApis> userApisProvider, Provider<EventApis> eventApisProvider) {
        // These asserts only run when assertions are enabled in the JVM; otherwise a null provider
        // fails later, with a NullPointerException in get.
        assert feedApisProvider != null;
        this.feedApisProvider = feedApisProvider;
        assert policyApisProvider != null;
        this.policyApisProvider = policyApisProvider;
        assert placeApisProvider != null;
        this.placeApisProvider = placeApisProvider;
        assert userApisProvider != null;
        this.userApisProvider = userApisProvider;
        assert eventApisProvider != null;
        this.eventApisProvider = eventApisProvider;
    }

    @Override
    public RetrofitHelper get() {
        // Nothing is cached here, so every call returns a fresh instance. Single-instance behavior
        // comes from the @Singleton binding in AppModule.provideHttpHelper, which keeps the
        // IHttpHelper it returns.
        return new RetrofitHelper(
                feedApisProvider.get(), policyApisProvider.get(), placeApisProvider.get(), userApisProvider.get(), eventApisProvider.get());
    }

    /**
     * Static alternative to the constructor; it forwards the providers in the same order.
     */
    public static Factory<RetrofitHelper> create(Provider<FeedApis> feedApisProvider, Provider<PolicyApis> policyApisProvider
    , Provider<PlaceApis> placeApisProvider, Provider<UserApis> userApisProvider, Provider<EventApis> eventApisProvider) {
        return new RetrofitHelper_Factory(feedApisProvider, policyApisProvider, placeApisProvider, userApisProvider, eventApisProvider);
    }
}
