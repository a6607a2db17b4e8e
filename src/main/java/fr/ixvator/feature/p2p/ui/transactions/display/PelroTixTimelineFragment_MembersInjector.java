/*
 * Sets the presenter on a PelroTixTimelineFragment after the fragment exists. The field is typed
 * as the PelroTixTimelineContract.Presenter interface, so the fragment sees only the contract
 * type, whatever class the provider returns.
 */
package fr.ixvator.feature.p2p.ui.transactions.display;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelroTixTimelineFragment_MembersInjector implements MembersInjector<PelroTixTimelineFragment> {
  private final Provider<PelroTixTimelineContract.Presenter> presenterProvider;

  public PelroTixTimelineFragment_MembersInjector(
      Provider<PelroTixTimelineContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PelroTixTimelineFragment> create(
      Provider<PelroTixTimelineContract.Presenter> presenterProvider) {
    return new PelroTixTimelineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PelroTixTimelineFragment instance) {
    // Each injection makes one provider call, so every fragment instance gets its own lookup.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PelroTixTimelineFragment instance,
      PelroTixTimelineContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
