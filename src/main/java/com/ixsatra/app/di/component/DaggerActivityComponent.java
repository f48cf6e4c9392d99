/*
 * Builds the per-screen object graph for twelve activity types. Each screen's presenter is created
 * from a shared DataManager source read through the parent AppComponent, and the BaseActivity
 * injection step sets that presenter into the activity. A Builder collects an ActivityModule and
 * an AppComponent, the private constructor runs initialize once to wire every provider and
 * injector, and each inject overload replays that wiring onto the activity passed in. getActivity
 * returns the Activity supplied by the module, cached for the component's lifetime. Both Builder
 * inputs must be set before build is called.
 */
package com.ixsatra.app.di.component;

import android.app.Activity;

import com.ixsatra.app.base.BaseActivity;
import com.ixsatra.app.base.BaseActivity_MembersInjector;
import com.ixsatra.app.di.module.ActivityModule;
import com.ixsatra.app.di.module.ActivityModule_ProvideActivityFactory;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.ui.MainActivity;
import com.ixsatra.app.ui.MainPresenter;
import com.ixsatra.app.ui.MainPresenter_Factory;
import com.ixsatra.app.ui.home.event.detail.IndustryDetailActivity;
import com.ixsatra.app.ui.home.event.detail.IndustryDetailPresenter;
import com.ixsatra.app.ui.home.event.detail.IndustryDetailPresenter_Factory;
import com.ixsatra.app.ui.home.event.industry.IndustryActivity;
import com.ixsatra.app.ui.home.event.industry.IndustryPresenter;
import com.ixsatra.app.ui.home.event.industry.IndustryPresenter_Factory;
import com.ixsatra.app.ui.home.policy.filter.PolicyFilterActivity;
import com.ixsatra.app.ui.home.policy.filter.PolicyFilterPresenter;
import com.ixsatra.app.ui.home.policy.filter.PolicyFilterPresenter_Factory;
import com.ixsatra.app.ui.home.search.SearchActivity;
import com.ixsatra.app.ui.home.search.SearchPresenter;
import com.ixsatra.app.ui.home.search.SearchPresenter_Factory;
import com.ixsatra.app.ui.login.LoginActivity;
import com.ixsatra.app.ui.login.LoginPresenter;
import com.ixsatra.app.ui.login.LoginPresenter_Factory;
import com.ixsatra.app.ui.login.forget.ForgetPasswordActivity;
import com.ixsatra.app.ui.login.forget.ForgetPasswordPresenter;
import com.ixsatra.app.ui.login.forget.ForgetPasswordPresenter_Factory;
import com.ixsatra.app.ui.mine.collection.CollectionActivity;
import com.ixsatra.app.ui.mine.collection.CollectionPresenter;
import com.ixsatra.app.ui.mine.collection.CollectionPresenter_Factory;
import com.ixsatra.app.ui.mine.edit.EditActivity;
import com.ixsatra.app.ui.mine.edit.EditPresenter;
import com.ixsatra.app.ui.mine.edit.EditPresenter_Factory;
import com.ixsatra.app.ui.mine.feedback.FeedbackActivity;
import com.ixsatra.app.ui.mine.feedback.FeedbackPresenter;
import com.ixsatra.app.ui.mine.feedback.FeedbackPresenter_Factory;
import com.ixsatra.app.ui.mine.hobby.HobbyActivity;
import com.ixsatra.app.ui.mine.hobby.HobbyPresenter;
import com.ixsatra.app.ui.mine.hobby.HobbyPresenter_Factory;
import com.ixsatra.app.ui.web.WebActivity;
import com.ixsatra.app.ui.web.WebPresenter;
import com.ixsatra.app.ui.web.WebPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Keeps three fields per screen: the activity's injector, the BaseActivity injector it forwards
 * to, and the presenter provider that injector draws on. In the shown code all of them are
 * assigned only in initialize.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Injector for MainActivity; it forwards straight to baseActivityMembersInjector, so
   * MainActivity receives only what the BaseActivity injector sets from mainPresenterProvider.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<BaseActivity<MainPresenter>> baseActivityMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * The one DataManager source shared by every presenter provider below; each get() asks the
   * AppComponent again rather than storing the result.
   */
  private Provider<DataManager> getDataManagerProvider;

  private MembersInjector<WebActivity> webActivityMembersInjector;

  private MembersInjector<BaseActivity<WebPresenter>> baseActivityMembersInjector1;

  private Provider<WebPresenter> webPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector2;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  private MembersInjector<BaseActivity<ForgetPasswordPresenter>> baseActivityMembersInjector3;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

  private MembersInjector<BaseActivity<CollectionPresenter>> baseActivityMembersInjector4;

  private Provider<CollectionPresenter> collectionPresenterProvider;

  private MembersInjector<HobbyActivity> hobbyActivityMembersInjector;

  private MembersInjector<BaseActivity<HobbyPresenter>> baseActivityMembersInjector5;

  private Provider<HobbyPresenter> hobbyPresenterProvider;

  private MembersInjector<EditActivity> editActivityMembersInjector;

  private MembersInjector<BaseActivity<EditPresenter>> baseActivityMembersInjector6;

  private Provider<EditPresenter> editPresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private MembersInjector<BaseActivity<FeedbackPresenter>> baseActivityMembersInjector7;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private MembersInjector<BaseActivity<SearchPresenter>> baseActivityMembersInjector8;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<PolicyFilterActivity> policyFilterActivityMembersInjector;

  private MembersInjector<BaseActivity<PolicyFilterPresenter>> baseActivityMembersInjector9;

  private Provider<PolicyFilterPresenter> policyFilterPresenterProvider;

  private MembersInjector<IndustryActivity> industryActivityMembersInjector;

  private MembersInjector<BaseActivity<IndustryPresenter>> baseActivityMembersInjector10;

  private Provider<IndustryPresenter> industryPresenterProvider;

  private MembersInjector<IndustryDetailActivity> industryDetailActivityMembersInjector;

  private MembersInjector<BaseActivity<IndustryDetailPresenter>> baseActivityMembersInjector11;

  private Provider<IndustryDetailPresenter> industryDetailPresenterProvider;

  /**
   * Wrapped in ScopedProvider, so the module's Activity is obtained once and every getActivity
   * call on this component returns that same instance.
   */
  private Provider<Activity> provideActivityProvider;

  private DaggerActivityComponent(Builder builder) {
    // Only build reaches this constructor, and it passes the Builder itself, so the argument is
    // never null; the assert runs only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain activityModule(...) and appComponent(...) in either order, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters because each provider or injector is built from fields assigned
   * earlier in this method. getDataManagerProvider must come before the presenter factories, each
   * presenter provider before its BaseActivity injector, and that injector before the activity
   * injector that delegates to it. Moving a step above its inputs would pass a still-null field.
   */
  private void initialize(final Builder builder) {

    // builder.activityModule is non-null here because build rejects a missing module.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Captures the AppComponent once, when the provider is created; build has already
          // ensured it is non-null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // Runs on every get() call with no caching, so each call returns whatever the
            // AppComponent hands back at that moment.
            DataManager provided = appComponent.getDataManager();
            // A null DataManager fails here with a NullPointerException instead of being passed on
            // to a presenter factory.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The presenter's own member-injection step is a no-op, so its factory depends only on the
    // DataManager source. Every presenter below is built the same way.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), getDataManagerProvider);

    // Because the supertype injector is a no-op, injection stops at BaseActivity. This step
    // supplies the MainPresenter from mainPresenterProvider and nothing from further up the
    // hierarchy.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<MainPresenter>>noOp(), mainPresenterProvider);

    // MainActivity adds no injection of its own, so its injector reuses the
    // BaseActivity<MainPresenter> one. Each remaining screen follows the same three steps:
    // presenter provider, base injector, then activity injector.
    this.mainActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);

    this.webPresenterProvider =
        WebPresenter_Factory.create(MembersInjectors.<WebPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector1 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<WebPresenter>>noOp(), webPresenterProvider);

    this.webActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector1);

    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector2 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<LoginPresenter>>noOp(), loginPresenterProvider);

    this.loginActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector2);

    this.forgetPasswordPresenterProvider =
        ForgetPasswordPresenter_Factory.create(
            MembersInjectors.<ForgetPasswordPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector3 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<ForgetPasswordPresenter>>noOp(),
            forgetPasswordPresenterProvider);

    this.forgetPasswordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector3);

    this.collectionPresenterProvider =
        CollectionPresenter_Factory.create(
            MembersInjectors.<CollectionPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector4 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<CollectionPresenter>>noOp(), collectionPresenterProvider);

    this.collectionActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector4);

    this.hobbyPresenterProvider =
        HobbyPresenter_Factory.create(
            MembersInjectors.<HobbyPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector5 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<HobbyPresenter>>noOp(), hobbyPresenterProvider);

    this.hobbyActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector5);

    this.editPresenterProvider =
        EditPresenter_Factory.create(MembersInjectors.<EditPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector6 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<EditPresenter>>noOp(), editPresenterProvider);

    this.editActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector6);

    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(
            MembersInjectors.<FeedbackPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector7 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<FeedbackPresenter>>noOp(), feedbackPresenterProvider);

    this.feedbackActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector7);

    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            MembersInjectors.<SearchPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector8 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<SearchPresenter>>noOp(), searchPresenterProvider);

    this.searchActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector8);

    this.policyFilterPresenterProvider =
        PolicyFilterPresenter_Factory.create(
            MembersInjectors.<PolicyFilterPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector9 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<PolicyFilterPresenter>>noOp(),
            policyFilterPresenterProvider);

    this.policyFilterActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector9);

    this.industryPresenterProvider =
        IndustryPresenter_Factory.create(
            MembersInjectors.<IndustryPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector10 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<IndustryPresenter>>noOp(), industryPresenterProvider);

    this.industryActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector10);

    this.industryDetailPresenterProvider =
        IndustryDetailPresenter_Factory.create(
            MembersInjectors.<IndustryDetailPresenter>noOp(), getDataManagerProvider);

    this.baseActivityMembersInjector11 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity<IndustryDetailPresenter>>noOp(),
            industryDetailPresenterProvider);

    this.industryDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector11);
  }

  /**
   * The first call runs the module's provider through the ScopedProvider; later calls return the
   * cached Activity.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Runs the whole chain for MainActivity: the BaseActivity injector obtains a MainPresenter from
   * mainPresenterProvider, which draws its DataManager from the AppComponent. The overloads below
   * do the same for their own screens.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WebActivity activity) {
    webActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPasswordActivity activity) {
    forgetPasswordActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CollectionActivity activity) {
    collectionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HobbyActivity activity) {
    hobbyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EditActivity activity) {
    editActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PolicyFilterActivity activity) {
    policyFilterActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IndustryActivity activity) {
    industryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IndustryDetailActivity activity) {
    industryDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs the component needs. Setters reject null at once and may be called
   * again to replace a value before build.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Checks the module first, so when both inputs are missing the message names activityModule.
     * Neither input gets a default.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Throws on null so the error surfaces at the call that passed it, not later in build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same null rule as activityModule; the stored AppComponent later serves every DataManager
     * request.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
