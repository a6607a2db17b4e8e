/*
 * Fills the presenter field of a MoreInfoFragment: injectMembers takes one presenter from the
 * stored Provider and passes it to the static injectPresenter, which writes the field directly.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.moreinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreInfoFragment_MembersInjector
    implements MembersInjector<MoreInfoFragment> {
  private final Provider<MoreInfoContract.Presenter> presenterProvider;

  public MoreInfoFragment_MembersInjector(
      Provider<MoreInfoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreInfoFragment> create(
      Provider<MoreInfoContract.Presenter> presenterProvider) {
    return new MoreInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreInfoFragment instance) {
    // The Provider is asked again on each call, so whether fragments share a presenter depends on
    // how that Provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MoreInfoFragment instance,
      MoreInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
