/*
 * Dagger factory that builds a FeedbackPresenter from a provided DataManager, then runs member
 * injection on it, in that order, before returning it.
 */
package com.ixsatra.app.ui.mine.feedback;

import com.ixsatra.app.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final MembersInjector<FeedbackPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FeedbackPresenter_Factory(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    // Every get builds a new presenter with whatever DataManager the provider returns, then
    // injects its members before handing it out.
    FeedbackPresenter instance = new FeedbackPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedbackPresenter> create(
      MembersInjector<FeedbackPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FeedbackPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
