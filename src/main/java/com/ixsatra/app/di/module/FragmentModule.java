/*
 * Supplies the fragment's host activity as the Activity binding, read from the fragment when first
 * requested.
 */
package com.ixsatra.app.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.ixsatra.app.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * description : Dagger2 Fragment模块注入，随Fragment存活
 */
@Module
public class FragmentModule {
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    @FragmentScope
    Activity provideActivity() {
        // Returns null before onAttach or after detach, and the factory turns that into an
        // exception.
        return mFragment.getActivity();
    }
}
