/*
 * Builds the single networking stack: one OkHttpClient with an interceptor, one Retrofit on top of
 * it with Gson and RxJava 2 adapters, and one proxy per API interface from that Retrofit. The
 * client needs the application for connectivity checks and the preferences for the saved token.
 */
package com.ixsatra.app.di.module;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixsatra.app.InnovateApplication;
import com.ixsatra.app.di.qualifier.HttpUrl;
import com.ixsatra.app.http.api.EventApis;
import com.ixsatra.app.http.api.FeedApis;
import com.ixsatra.app.http.api.PlaceApis;
import com.ixsatra.app.http.api.PolicyApis;
import com.ixsatra.app.http.api.UserApis;
import com.ixsatra.app.model.event.NoNetworkEvent;
import com.ixsatra.app.model.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * description : Dagger2 网络模块，全局单例，提供Retrofit及各接口
 */
@Module
public class HttpModule {
    /**
     * Fixed for the module's life and read only by provideRetrofit.
     */
    private final String baseUrl;

    /**
     * @param baseUrl 服务器地址，以"/"结尾
     */
    public HttpModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * 每个请求带上已保存的token(header "token")；无网络时发送NoNetworkEvent
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(final InnovateApplication application, final PreferencesHelper preferencesHelper) {
        // Only one interceptor is added; all other client settings keep OkHttp's defaults.
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Checked on every request through the application context, so it does not
                        // depend on any activity.
                        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo info = manager.getActiveNetworkInfo();
                        // Posting the event does not stop the request, because control still
                        // reaches chain.proceed below.
                        if (info == null || !info.isConnected()) {
                            // 订阅者(ScRefreshView)会改动界面，所以在主线程发送
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new NoNetworkEvent());
                                }
                            });
                        }
                        Request request = chain.request();
                        // Read on each request, so a token saved or cleared later applies to the
                        // next call without rebuilding the client.
                        String token = preferencesHelper.getUserToken();
                        if (!TextUtils.isEmpty(token)) {
                            // header() replaces any existing "token" header; an empty or null
                            // token leaves the request unchanged.
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    @Provides
    @Singleton
    @HttpUrl
    Retrofit provideRetrofit(OkHttpClient client) {
        // Retrofit's baseUrl() throws IllegalArgumentException if the URL's path does not end in
        // "/".
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Each API proxy is created once and shares the client, so all of its calls pass through the
     * token interceptor.
     */
    @Provides
    @Singleton
    FeedApis provideFeedApis(@HttpUrl Retrofit retrofit) {
        return retrofit.create(FeedApis.class);
    }

    @Provides
    @Singleton
    PolicyApis providePolicyApis(@HttpUrl Retrofit retrofit) {
        return retrofit.create(PolicyApis.class);
    }

    @Provides
    @Singleton
    PlaceApis providePlaceApis(@HttpUrl Retrofit retrofit) {
        return retrofit.create(PlaceApis.class);
    }

    @Provides
    @Singleton
    UserApis provideUserApis(@HttpUrl Retrofit retrofit) {
        return retrofit.create(UserApis.class);
    }

    @Provides
    @Singleton
    EventApis provideEventApis(@HttpUrl Retrofit retrofit) {
        return retrofit.create(EventApis.class);
    }
}
