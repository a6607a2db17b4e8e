/*
 * get() resolves the Ad, then the AdViewTracker, from their two Providers and passes both to the
 * AdViewJalnodorViewModel.Factory constructor. It produces a new factory on every call.
 */
package fr.ixvator.features.adview.verticals.vehicle.jalnodor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.tracking.AdViewTracker;

import javax.inject.Provider;

/**
 * Builds AdViewJalnodorViewModel.Factory from the Ad and tracker in the graph, so the Ad comes
 * from whichever component installs this binding.
 */
@DaggerGenerated
public final class AdViewJalnodorViewModel_Factory_Factory implements Factory<AdViewJalnodorViewModel.Factory> {
  /**
   * Resolved on every get(), so the Ad passed on is whatever this Provider yields at that moment.
   */
  private final Provider<Ad> adProvider;

  private final Provider<AdViewTracker> trackerProvider;

  public AdViewJalnodorViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<AdViewTracker> trackerProvider) {
    this.adProvider = adProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdViewJalnodorViewModel.Factory get() {
    return newInstance(adProvider.get(), trackerProvider.get());
  }

  public static AdViewJalnodorViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<AdViewTracker> trackerProvider) {
    return new AdViewJalnodorViewModel_Factory_Factory(adProvider, trackerProvider);
  }

  /**
   * Static path for callers that already hold an Ad and a tracker; it builds the factory without
   * touching either Provider.
   */
  public static AdViewJalnodorViewModel.Factory newInstance(Ad ad, AdViewTracker tracker) {
    return new AdViewJalnodorViewModel.Factory(ad, tracker);
  }
}
