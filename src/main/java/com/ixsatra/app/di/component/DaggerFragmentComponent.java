/*
 * Builds the per-screen object graph for eight fragment types, in the same shape as the activity
 * component. Each fragment's presenter is created from a DataManager source read through the
 * parent AppComponent and set by the BaseFragment injection step. The Builder takes a
 * FragmentModule and an AppComponent, the private constructor wires every provider and injector
 * once in initialize, and each inject overload replays that wiring on the fragment passed in.
 * getActivity returns the Activity exposed by the FragmentModule, cached for this component's
 * lifetime.
 */
package com.ixsatra.app.di.component;

import android.app.Activity;

import com.ixsatra.app.base.BaseFragment;
import com.ixsatra.app.base.BaseFragment_MembersInjector;
import com.ixsatra.app.di.module.FragmentModule;
import com.ixsatra.app.di.module.FragmentModule_ProvideActivityFactory;
import com.ixsatra.app.model.DataManager;
import com.ixsatra.app.ui.home.HomeFragment;
import com.ixsatra.app.ui.home.HomePresenter;
import com.ixsatra.app.ui.home.HomePresenter_Factory;
import com.ixsatra.app.ui.home.event.HomeEventFragment;
import com.ixsatra.app.ui.home.event.HomeEventPresenter;
import com.ixsatra.app.ui.home.event.HomeEventPresenter_Factory;
import com.ixsatra.app.ui.home.feed.HomeFeedFragment;
import com.ixsatra.app.ui.home.feed.HomeFeedPresenter;
import com.ixsatra.app.ui.home.feed.HomeFeedPresenter_Factory;
import com.ixsatra.app.ui.home.place.HomePlaceFragment;
import com.ixsatra.app.ui.home.place.HomePlacePresenter;
import com.ixsatra.app.ui.home.place.HomePlacePresenter_Factory;
import com.ixsatra.app.ui.home.policy.HomePolicyFragment;
import com.ixsatra.app.ui.home.policy.HomePolicyPresenter;
import com.ixsatra.app.ui.home.policy.HomePolicyPresenter_Factory;
import com.ixsatra.app.ui.mine.MineFragment;
import com.ixsatra.app.ui.mine.MinePresenter;
import com.ixsatra.app.ui.mine.MinePresenter_Factory;
import com.ixsatra.app.ui.report.ReportFragment;
import com.ixsatra.app.ui.report.ReportPresenter;
import com.ixsatra.app.ui.report.ReportPresenter_Factory;
import com.ixsatra.app.ui.service.ServiceFragment;
import com.ixsatra.app.ui.service.ServicePresenter;
import com.ixsatra.app.ui.service.ServicePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Keeps three fields per fragment type: the fragment injector, the BaseFragment injector it
 * forwards to, and the presenter provider that injector draws on.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<BaseFragment<HomePresenter>> baseFragmentMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * DataManager source shared by all eight presenter providers; it queries the AppComponent on
   * each get() and keeps nothing.
   */
  private Provider<DataManager> getDataManagerProvider;

  private MembersInjector<ReportFragment> reportFragmentMembersInjector;

  private MembersInjector<BaseFragment<ReportPresenter>> baseFragmentMembersInjector1;

  private Provider<ReportPresenter> reportPresenterProvider;

  private MembersInjector<ServiceFragment> serviceFragmentMembersInjector;

  private MembersInjector<BaseFragment<ServicePresenter>> baseFragmentMembersInjector2;

  private Provider<ServicePresenter> servicePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private MembersInjector<BaseFragment<MinePresenter>> baseFragmentMembersInjector3;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<HomeEventFragment> homeEventFragmentMembersInjector;

  private MembersInjector<BaseFragment<HomeEventPresenter>> baseFragmentMembersInjector4;

  private Provider<HomeEventPresenter> homeEventPresenterProvider;

  private MembersInjector<HomeFeedFragment> homeFeedFragmentMembersInjector;

  private MembersInjector<BaseFragment<HomeFeedPresenter>> baseFragmentMembersInjector5;

  private Provider<HomeFeedPresenter> homeFeedPresenterProvider;

  private MembersInjector<HomePlaceFragment> homePlaceFragmentMembersInjector;

  private MembersInjector<BaseFragment<HomePlacePresenter>> baseFragmentMembersInjector6;

  private Provider<HomePlacePresenter> homePlacePresenterProvider;

  private MembersInjector<HomePolicyFragment> homePolicyFragmentMembersInjector;

  private MembersInjector<BaseFragment<HomePolicyPresenter>> baseFragmentMembersInjector7;

  private Provider<HomePolicyPresenter> homePolicyPresenterProvider;

  /**
   * ScopedProvider keeps the first Activity obtained from FragmentModule, so repeated getActivity
   * calls return one instance.
   */
  private Provider<Activity> provideActivityProvider;

  private DaggerFragmentComponent(Builder builder) {
    // Only build calls this constructor, passing the Builder itself; the assert runs only when
    // assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step uses fields assigned above it: DataManager source, then presenter provider, then
   * BaseFragment injector, then fragment injector. Reordering would hand a null field to a
   * factory.
   */
  private void initialize(final Builder builder) {

    // builder.fragmentModule is non-null because build refuses to proceed without it.
    this.provideActivityProvider =
        ScopedProvider.create(
            FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    this.getDataManagerProvider =
        new Factory<DataManager>() {
          // Captured once; build has already rejected a missing AppComponent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataManager get() {
            // Not cached, so each get() reaches the AppComponent again.
            DataManager provided = appComponent.getDataManager();
            // A null DataManager stops here with a NullPointerException instead of reaching a
            // presenter factory.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // HomePresenter's own member injection is a no-op, so only the DataManager source feeds its
    // factory.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.<HomePresenter>noOp(), getDataManagerProvider);

    // Injection stops at BaseFragment because the supertype injector is a no-op; this step
    // supplies the HomePresenter.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<HomePresenter>>noOp(), homePresenterProvider);

    // HomeFragment reuses the BaseFragment<HomePresenter> injector unchanged. The same three steps
    // repeat for the remaining seven fragments.
    this.homeFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);

    this.reportPresenterProvider =
        ReportPresenter_Factory.create(
            MembersInjectors.<ReportPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector1 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ReportPresenter>>noOp(), reportPresenterProvider);

    this.reportFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector1);

    this.servicePresenterProvider =
        ServicePresenter_Factory.create(
            MembersInjectors.<ServicePresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector2 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ServicePresenter>>noOp(), servicePresenterProvider);

    this.serviceFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector2);

    this.minePresenterProvider =
        MinePresenter_Factory.create(
            MembersInjectors.<MinePresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector3 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MinePresenter>>noOp(), minePresenterProvider);

    this.mineFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector3);

    this.homeEventPresenterProvider =
        HomeEventPresenter_Factory.create(
            MembersInjectors.<HomeEventPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector4 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<HomeEventPresenter>>noOp(), homeEventPresenterProvider);

    this.homeEventFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector4);

    this.homeFeedPresenterProvider =
        HomeFeedPresenter_Factory.create(
            MembersInjectors.<HomeFeedPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector5 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<HomeFeedPresenter>>noOp(), homeFeedPresenterProvider);

    this.homeFeedFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector5);

    this.homePlacePresenterProvider =
        HomePlacePresenter_Factory.create(
            MembersInjectors.<HomePlacePresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector6 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<HomePlacePresenter>>noOp(), homePlacePresenterProvider);

    this.homePlaceFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector6);

    this.homePolicyPresenterProvider =
        HomePolicyPresenter_Factory.create(
            MembersInjectors.<HomePolicyPresenter>noOp(), getDataManagerProvider);

    this.baseFragmentMembersInjector7 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<HomePolicyPresenter>>noOp(), homePolicyPresenterProvider);

    this.homePolicyFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector7);
  }

  /**
   * The first call resolves the Activity through FragmentModule; later calls return the cached
   * value.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Sets the HomeFragment's presenter through the BaseFragment injector, which pulls a
   * HomePresenter backed by the AppComponent's DataManager. The other overloads do the same for
   * their fragment types.
   */
  @Override
  public void inject(HomeFragment activity) {
    homeFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReportFragment activity) {
    reportFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ServiceFragment activity) {
    serviceFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MineFragment activity) {
    mineFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeEventFragment activity) {
    homeEventFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomeFeedFragment activity) {
    homeFeedFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomePlaceFragment activity) {
    homePlaceFragmentMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HomePolicyFragment activity) {
    homePolicyFragmentMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs. Setters reject null immediately, and a later call replaces an
   * earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private FragmentModule fragmentModule;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are absent the error names fragmentModule.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Throws at the call site on null and returns this for chaining.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
