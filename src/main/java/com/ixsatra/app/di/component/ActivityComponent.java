/*
 * Dagger component scoped to one activity. It takes the DataManager from the application component
 * and the activity from ActivityModule, and injects presenters into the listed activities. The
 * parent contributes only what AppComponent exposes.
 */
package com.ixsatra.app.di.component;

import android.app.Activity;

import com.ixsatra.app.di.module.ActivityModule;
import com.ixsatra.app.di.scope.ActivityScope;
import com.ixsatra.app.ui.MainActivity;
import com.ixsatra.app.ui.home.event.detail.IndustryDetailActivity;
import com.ixsatra.app.ui.home.event.industry.IndustryActivity;
import com.ixsatra.app.ui.home.policy.filter.PolicyFilterActivity;
import com.ixsatra.app.ui.home.search.SearchActivity;
import com.ixsatra.app.ui.login.LoginActivity;
import com.ixsatra.app.ui.login.forget.ForgetPasswordActivity;
import com.ixsatra.app.ui.mine.collection.CollectionActivity;
import com.ixsatra.app.ui.mine.edit.EditActivity;
import com.ixsatra.app.ui.mine.feedback.FeedbackActivity;
import com.ixsatra.app.ui.mine.hobby.HobbyActivity;
import com.ixsatra.app.ui.web.WebActivity;

import dagger.Component;

/**
 * description : Activity的注入器
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Exposes the activity held by ActivityModule, cached once per component.
     */
    Activity getActivity();

    /**
     * An MVP activity needs an overload here for its initInject to call; members are injected
     * according to the declared parameter type.
     */
    void inject(MainActivity activity);

    void inject(WebActivity activity);

    void inject(LoginActivity activity);

    void inject(ForgetPasswordActivity activity);

    void inject(CollectionActivity activity);

    void inject(HobbyActivity activity);

    void inject(EditActivity activity);

    void inject(FeedbackActivity activity);

    void inject(SearchActivity activity);

    void inject(PolicyFilterActivity activity);

    void inject(IndustryActivity activity);

    void inject(IndustryDetailActivity activity);
}
