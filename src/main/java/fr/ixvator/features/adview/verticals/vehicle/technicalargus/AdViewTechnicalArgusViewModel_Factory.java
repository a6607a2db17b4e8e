/*
 * Creates AdViewTechnicalArgusViewModel instances from an Ad and an AdViewTracker. get resolves
 * both providers on each call and passes them to newInstance, so every call yields a new view
 * model, while create only wraps the providers without resolving them.
 */
package fr.ixvator.features.adview.verticals.vehicle.technicalargus;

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
public final class AdViewTechnicalArgusViewModel_Factory implements Factory<AdViewTechnicalArgusViewModel> {
  private final Provider<Ad> adProvider;

  private final Provider<AdViewTracker> trackerProvider;

  public AdViewTechnicalArgusViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdViewTracker> trackerProvider) {
    this.adProvider = adProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdViewTechnicalArgusViewModel get() {
    return newInstance(adProvider.get(), trackerProvider.get());
  }

  public static AdViewTechnicalArgusViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdViewTracker> trackerProvider) {
    return new AdViewTechnicalArgusViewModel_Factory(adProvider, trackerProvider);
  }

  /**
   * Kept static and separate from get, so a view model can be built from plain values without
   * going through providers.
   */
  public static AdViewTechnicalArgusViewModel newInstance(Ad ad, AdViewTracker tracker) {
    return new AdViewTechnicalArgusViewModel(ad, tracker);
  }
}
