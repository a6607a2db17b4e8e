/*
 * Fills the viewModelAwarenessBannerFactory field of a SelfPromotionBannerFragment from a provider
 * given at construction. injectMembers reads the provider once per call and writes the result
 * through the static setter. The setter can also be called on its own with a ready factory. The
 * fragment is usable only after injectMembers has run, since the field is empty until then.
 */
package fr.ixvator.features.selfpromotion.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SelfPromotionBannerFragment_MembersInjector implements MembersInjector<SelfPromotionBannerFragment> {
  private final Provider<OldSelfPromotionViewModel.Factory> viewModelAwarenessBannerFactoryProvider;

  public SelfPromotionBannerFragment_MembersInjector(
      Provider<OldSelfPromotionViewModel.Factory> viewModelAwarenessBannerFactoryProvider) {
    this.viewModelAwarenessBannerFactoryProvider = viewModelAwarenessBannerFactoryProvider;
  }

  public static MembersInjector<SelfPromotionBannerFragment> create(
      Provider<OldSelfPromotionViewModel.Factory> viewModelAwarenessBannerFactoryProvider) {
    return new SelfPromotionBannerFragment_MembersInjector(viewModelAwarenessBannerFactoryProvider);
  }

  @Override
  public void injectMembers(SelfPromotionBannerFragment instance) {
    // Pulls from the provider each time it runs, so injecting a second fragment fetches the
    // factory again instead of reusing the earlier one.
    injectViewModelAwarenessBannerFactory(instance, viewModelAwarenessBannerFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.selfpromotion.ui.SelfPromotionBannerFragment.viewModelAwarenessBannerFactory")
  public static void injectViewModelAwarenessBannerFactory(SelfPromotionBannerFragment instance,
      OldSelfPromotionViewModel.Factory viewModelAwarenessBannerFactory) {
    // Assigns the field directly, so it must stay reachable from this package and not be private.
    instance.viewModelAwarenessBannerFactory = viewModelAwarenessBannerFactory;
  }
}
