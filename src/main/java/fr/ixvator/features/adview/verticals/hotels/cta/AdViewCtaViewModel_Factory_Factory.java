/*
 * Supplies a new factory object for the hotels call-to-action view model, built from the current
 * ad and the ad-view tracker. get() resolves both providers on each call and delegates to
 * newInstance, while create wraps the constructor.
 */
package fr.ixvator.features.adview.verticals.hotels.cta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.tracking.AdViewTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewCtaViewModel_Factory_Factory implements Factory<AdViewCtaViewModel.Factory> {
  private final Provider<Ad> adProvider;

  private final Provider<AdViewTracker> trackerProvider;

  public AdViewCtaViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<AdViewTracker> trackerProvider) {
    this.adProvider = adProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdViewCtaViewModel.Factory get() {
    // The ad is resolved before the tracker, which matches the parameter order of newInstance and
    // of the Factory constructor.
    return newInstance(adProvider.get(), trackerProvider.get());
  }

  public static AdViewCtaViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<AdViewTracker> trackerProvider) {
    return new AdViewCtaViewModel_Factory_Factory(adProvider, trackerProvider);
  }

  public static AdViewCtaViewModel.Factory newInstance(Ad ad, AdViewTracker tracker) {
    return new AdViewCtaViewModel.Factory(ad, tracker);
  }
}
