/*
 * Dagger module for app-wide singletons: it returns the Application passed to its constructor,
 * exposes RetrofitHelper and ImplPreferencesHelper under their interfaces, and builds one
 * DataManager from those two bindings.
 */
package com.ixsatra.app.di.module;

import com.ixsatra.app.InnovateApplication;
import com.ixsatra.app.http.IHttpHelper;
import com.ixsatra.app.http.RetrofitHelper;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.model.prefs.ImplPreferencesHelper;
import com.ixsatra.app.model.prefs.PreferencesHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * description : Dagger2 App模块注入，全局单例，即Application存活期间存活
 */
@Module
public class AppModule {
    private final InnovateApplication application;

    public AppModule(InnovateApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    InnovateApplication provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    IHttpHelper provideHttpHelper(RetrofitHelper helper) {
        return helper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper helper) {
        return helper;
    }

    /**
     * Takes the interface bindings above, so DataManager receives those same single helper
     * instances.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(IHttpHelper httpHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, preferencesHelper);
    }
}
