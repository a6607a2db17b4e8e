/*
 * Sets the viewModelFactory field of an AdViewHeaderPetBannerFragment for Dagger. create wraps a
 * Provider of AdViewPetBannerViewModel.Factory. injectMembers fetches one factory from it and
 * hands it to the static injectViewModelFactory, which writes the field directly.
 */
package fr.ixvator.features.adview.verticals.common.petbanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewHeaderPetBannerFragment_MembersInjector implements MembersInjector<AdViewHeaderPetBannerFragment> {
  /**
   * This is the same factory type the bottom pet banner injector uses, so both fragments get a
   * factory that is built around an Ad.
   */
  public final Provider<AdViewPetBannerViewModel.Factory> viewModelFactoryProvider;

  public AdViewHeaderPetBannerFragment_MembersInjector(
      Provider<AdViewPetBannerViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewHeaderPetBannerFragment> create(
      Provider<AdViewPetBannerViewModel.Factory> viewModelFactoryProvider) {
    return new AdViewHeaderPetBannerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewHeaderPetBannerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.petbanner.AdViewHeaderPetBannerFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewHeaderPetBannerFragment instance,
      AdViewPetBannerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
