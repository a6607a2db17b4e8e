/*
 * Injects a PartAdsFragment by asking the stored provider for a presenter on every injectMembers
 * call and writing that presenter straight into the fragment's presenter field, so the field
 * cannot be private.
 */
package fr.ixvator.feature.profile.part.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartAdsFragment_MembersInjector implements MembersInjector<PartAdsFragment> {
  private final Provider<PartAdsContract.Presenter> presenterProvider;

  public PartAdsFragment_MembersInjector(Provider<PartAdsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PartAdsFragment> create(
      Provider<PartAdsContract.Presenter> presenterProvider) {
    return new PartAdsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PartAdsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so callers that already hold a presenter can set the field without a provider; a null
   * presenter is stored as is.
   */
  public static void injectPresenter(PartAdsFragment instance, PartAdsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
