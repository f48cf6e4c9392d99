package com.ixsatra.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter field of BaseActivity. The supertype parameter is typed
 * {@code MembersInjector<? super BaseActivity<T>>} so the components can pass a noOp injector
 * for {@code BaseActivity<XPresenter>}.
 */
public final class BaseActivity_MembersInjector<T extends IPresenter>
    implements MembersInjector<BaseActivity<T>> {
  private final MembersInjector<? super BaseActivity<T>> supertypeInjector;

  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(
      MembersInjector<? super BaseActivity<T>> supertypeInjector, Provider<T> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends IPresenter> MembersInjector<BaseActivity<T>> create(
      MembersInjector<? super BaseActivity<T>> supertypeInjector, Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
