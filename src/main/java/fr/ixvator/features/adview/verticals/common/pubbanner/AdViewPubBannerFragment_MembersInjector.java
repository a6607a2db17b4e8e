/*
 * Sets the ad and view model fields on an AdViewPubBannerFragment that already exists.
 * injectMembers resolves both providers and passes the values to static setters.
 * AdViewPubBannerFragment_Factory also calls those setters after it constructs a fragment, so both
 * paths write the fields the same way.
 */
package fr.ixvator.features.adview.verticals.common.pubbanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.pubbanner.PubBannerViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewPubBannerFragment_MembersInjector implements MembersInjector<AdViewPubBannerFragment> {
  public final Provider<Ad> adProvider;

  public final Provider<PubBannerViewModel> viewModelProvider;

  public AdViewPubBannerFragment_MembersInjector(Provider<Ad> adProvider,
      Provider<PubBannerViewModel> viewModelProvider) {
    this.adProvider = adProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdViewPubBannerFragment> create(Provider<Ad> adProvider,
      Provider<PubBannerViewModel> viewModelProvider) {
    return new AdViewPubBannerFragment_MembersInjector(adProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AdViewPubBannerFragment instance) {
    // Each call asks both providers again, so a repeated injection replaces the earlier values.
    injectAd(instance, adProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragment.ad")
  public static void injectAd(AdViewPubBannerFragment instance, Ad ad) {
    // This class accesses the field directly, so the field must be visible within the package and
    // cannot be private.
    instance.ad = ad;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragment.viewModel")
  public static void injectViewModel(AdViewPubBannerFragment instance,
      PubBannerViewModel viewModel) {
    // Stored as given, with no null check.
    instance.viewModel = viewModel;
  }
}
