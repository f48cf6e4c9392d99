/*
 * Builds the application-wide dependency graph once at startup and exposes it, along with the
 * running Application, through a static getter and an instance getter.
 */
package com.ixsatra.app;

import android.app.Application;

import com.ixsatra.app.di.component.AppComponent;
import com.ixsatra.app.di.component.DaggerAppComponent;
import com.ixsatra.app.di.module.AppModule;
import com.ixsatra.app.di.module.HttpModule;

/**
 * description : 全局Application，持有全局单例的AppComponent
 */
public class InnovateApplication extends Application {
    /**
     * Null until onCreate runs, so getInstance callers reached earlier see null.
     */
    private static InnovateApplication instance;

    private AppComponent appComponent;

    public static InnovateApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 必须先于任何ImplPreferencesHelper的创建
        instance = this;
        // The server_url resource becomes the Retrofit base URL; this only wires the graph, and
        // its objects are built on first use.
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule(getString(R.string.server_url)))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
