/*
 * Supplies the activity passed in at construction as the Activity binding; the scope caches it for
 * the life of one ActivityComponent.
 */
package com.ixsatra.app.di.module;

import android.app.Activity;

import com.ixsatra.app.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * description : Dagger2 Activity模块注入，随Activity存活
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        return mActivity;
    }
}
