/*
 * Creates an AdViewPubBannerFragment with its no-argument constructor and then fills in its ad and
 * view model fields. It does this with the static setters of
 * AdViewPubBannerFragment_MembersInjector rather than through constructor parameters.
 */
package fr.ixvator.features.adview.verticals.common.pubbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.pubbanner.PubBannerViewModel;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewPubBannerFragment_Factory implements Factory<AdViewPubBannerFragment> {
  public final Provider<Ad> adProvider;

  public final Provider<PubBannerViewModel> viewModelProvider;

  public AdViewPubBannerFragment_Factory(Provider<Ad> adProvider,
      Provider<PubBannerViewModel> viewModelProvider) {
    this.adProvider = adProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AdViewPubBannerFragment get() {
    // The fields are set only after construction, so they are not yet injected while the
    // fragment's constructor runs.
    AdViewPubBannerFragment instance = newInstance();
    AdViewPubBannerFragment_MembersInjector.injectAd(instance, adProvider.get());
    // The ad has been resolved and stored before the view model provider is asked.
    AdViewPubBannerFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  public static AdViewPubBannerFragment_Factory create(Provider<Ad> adProvider,
      Provider<PubBannerViewModel> viewModelProvider) {
    return new AdViewPubBannerFragment_Factory(adProvider, viewModelProvider);
  }

  // Returns a bare fragment, so callers that use it directly must inject the two fields
  // themselves.
  public static AdViewPubBannerFragment newInstance() {
    return new AdViewPubBannerFragment();
  }
}
