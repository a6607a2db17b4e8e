/*
 * Sets the ad and the banner view model on an existing legacy pub banner fragment. Two providers
 * are held, and injectMembers pulls one value from each and writes it through the matching static
 * setter, ad first and view model second. The static setters can also be called on their own, with
 * values that did not come from these providers.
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
public final class AdViewPubBannerFragmentLegacy_MembersInjector implements MembersInjector<AdViewPubBannerFragmentLegacy> {
  public final Provider<Ad> adProvider;

  public final Provider<PubBannerViewModel> viewModelProvider;

  public AdViewPubBannerFragmentLegacy_MembersInjector(Provider<Ad> adProvider,
      Provider<PubBannerViewModel> viewModelProvider) {
    this.adProvider = adProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AdViewPubBannerFragmentLegacy> create(Provider<Ad> adProvider,
      Provider<PubBannerViewModel> viewModelProvider) {
    return new AdViewPubBannerFragmentLegacy_MembersInjector(adProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AdViewPubBannerFragmentLegacy instance) {
    // Order matters only on failure: if the ad provider throws, the view model field is left as it
    // was.
    injectAd(instance, adProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragmentLegacy.ad")
  public static void injectAd(AdViewPubBannerFragmentLegacy instance, Ad ad) {
    // The field is stored as given, null included, since nothing here checks it.
    instance.ad = ad;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.common.pubbanner.AdViewPubBannerFragmentLegacy.viewModel")
  public static void injectViewModel(AdViewPubBannerFragmentLegacy instance,
      PubBannerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
