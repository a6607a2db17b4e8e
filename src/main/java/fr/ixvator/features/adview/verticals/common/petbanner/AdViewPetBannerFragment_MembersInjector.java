/*
 * Fills the one dependency field of an existing pet banner fragment. A provider for the view model
 * factory is held from construction, and each injectMembers call asks it for a value and hands
 * that to the static setter, which writes the fragment's viewModelFactory field.
 */
package fr.ixvator.features.adview.verticals.common.petbanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdViewPetBannerFragment_MembersInjector implements MembersInjector<AdViewPetBannerFragment> {
  public final Provider<AdViewPetBannerViewModel.Factory> viewModelFactoryProvider;

  public AdViewPetBannerFragment_MembersInjector(
      Provider<AdViewPetBannerViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdViewPetBannerFragment> create(
      Provider<AdViewPetBannerViewModel.Factory> viewModelFactoryProvider) {
    return new AdViewPetBannerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdViewPetBannerFragment instance) {
    // The provider is queried on every call, so injecting two fragments makes two separate get()
    // requests.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.petbanner.AdViewPetBannerFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewPetBannerFragment instance,
      AdViewPetBannerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
