/*
 * Sets the viewModelFactory field of an AdViewBottomPetBannerFragment for Dagger. The field takes
 * the same AdViewPetBannerViewModel.Factory type that the header pet banner fragment receives.
 * injectMembers reads one factory from the stored Provider and passes it to the static
 * injectViewModelFactory, which assigns the field directly.
 */
package fr.ixvator.features.adview.verticals.common.petbanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewBottomPetBannerFragment_MembersInjector implements MembersInjector<AdViewBottomPetBannerFragment> {
  public final Provider<AdViewPetBannerViewModel.Factory> viewModelFactoryProvider;

  public AdViewBottomPetBannerFragment_MembersInjector(
      Provider<AdViewPetBannerViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewBottomPetBannerFragment> create(
      Provider<AdViewPetBannerViewModel.Factory> viewModelFactoryProvider) {
    return new AdViewBottomPetBannerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewBottomPetBannerFragment instance) {
    // The provider is asked once per injection, so each fragment instance keeps whatever factory
    // it returned at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.petbanner.AdViewBottomPetBannerFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewBottomPetBannerFragment instance,
      AdViewPetBannerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
