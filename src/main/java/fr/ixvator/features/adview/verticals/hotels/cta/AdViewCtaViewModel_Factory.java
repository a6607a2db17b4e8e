/*
 * Builds AdViewCtaViewModel from an Ad and an AdViewTracker. get() pulls both from their providers
 * and hands them to newInstance, which calls the view model constructor in that argument order.
 */
package fr.ixvator.features.adview.verticals.hotels.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdViewCtaViewModel_Factory implements Factory<AdViewCtaViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<AdViewTracker> trackerProvider;

  public AdViewCtaViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdViewTracker> trackerProvider) {
    this.adProvider = adProvider;
    this.trackerProvider = trackerProvider;
  }

  // Keeps no instance, so each call constructs a new view model and asks both providers again.
  @Override
  public AdViewCtaViewModel get() {
    // Reads adProvider before trackerProvider. If the ad provider throws, the tracker is never
    // requested.
    return newInstance(adProvider.get(), trackerProvider.get());
  }

  public static AdViewCtaViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdViewTracker> trackerProvider) {
    return new AdViewCtaViewModel_Factory(adProvider, trackerProvider);
  }

  // Lets callers who already hold an Ad and a tracker build the view model without going through
  // providers.
  public static AdViewCtaViewModel newInstance(Ad ad, AdViewTracker tracker) {
    return new AdViewCtaViewModel(ad, tracker);
  }
}
