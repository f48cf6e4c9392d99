/*
 * Dagger component scoped to one fragment view. It takes the DataManager from the application
 * component and the host activity from FragmentModule, and injects presenters into the listed
 * fragments.
 */
package com.ixsatra.app.di.component;

import android.app.Activity;

import com.ixsatra.app.di.module.FragmentModule;
import com.ixsatra.app.di.scope.FragmentScope;
import com.ixsatra.app.ui.home.HomeFragment;
import com.ixsatra.app.ui.home.event.HomeEventFragment;
import com.ixsatra.app.ui.home.feed.HomeFeedFragment;
import com.ixsatra.app.ui.home.place.HomePlaceFragment;
import com.ixsatra.app.ui.home.policy.HomePolicyFragment;
import com.ixsatra.app.ui.mine.MineFragment;
import com.ixsatra.app.ui.report.ReportFragment;
import com.ixsatra.app.ui.service.ServiceFragment;

import dagger.Component;

/**
 * description : Fragment的注入器
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * Fails with NullPointerException if requested while the fragment has no host activity.
     */
    Activity getActivity();

    /**
     * A fragment needs an overload here for its initInject to call.
     */
    void inject(HomeFragment fragment);

    void inject(ReportFragment fragment);

    void inject(ServiceFragment fragment);

    void inject(MineFragment fragment);

    void inject(HomeEventFragment fragment);

    void inject(HomeFeedFragment fragment);

    void inject(HomePlaceFragment fragment);

    void inject(HomePolicyFragment fragment);
}
