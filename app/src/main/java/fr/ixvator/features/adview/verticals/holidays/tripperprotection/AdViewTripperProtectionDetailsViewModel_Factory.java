/*
 * Builds the tripper protection details view model from an Ad and a tracker. get pulls one value
 * from each Provider in constructor order and passes both to newInstance, which calls the view
 * model's constructor. create only wraps the two providers in a new factory.
 */
package fr.ixvator.features.adview.verticals.holidays.tripperprotection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTripperProtectionTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewTripperProtectionDetailsViewModel_Factory implements Factory<AdViewTripperProtectionDetailsViewModel> {
  private final Provider<Ad> adProvider;

  private final Provider<FenneZoViewTripperProtectionTracker> fenneZoViewTripperProtectionTrackerProvider;

  public AdViewTripperProtectionDetailsViewModel_Factory(Provider<Ad> adProvider,
      Provider<FenneZoViewTripperProtectionTracker> fenneZoViewTripperProtectionTrackerProvider) {
    this.adProvider = adProvider;
    this.fenneZoViewTripperProtectionTrackerProvider = fenneZoViewTripperProtectionTrackerProvider;
  }

  @Override
  public AdViewTripperProtectionDetailsViewModel get() {
    // Each get call asks both providers again, and every call returns a new view model. Whether
    // the ad and the tracker are shared between view models depends on their bindings.
    return newInstance(adProvider.get(), fenneZoViewTripperProtectionTrackerProvider.get());
  }

  public static AdViewTripperProtectionDetailsViewModel_Factory create(Provider<Ad> adProvider,
      Provider<FenneZoViewTripperProtectionTracker> fenneZoViewTripperProtectionTrackerProvider) {
    return new AdViewTripperProtectionDetailsViewModel_Factory(adProvider, fenneZoViewTripperProtectionTrackerProvider);
  }

  /**
   * This static entry skips the providers, for callers that already hold both values.
   */
  public static AdViewTripperProtectionDetailsViewModel newInstance(Ad ad,
      FenneZoViewTripperProtectionTracker fenneZoViewTripperProtectionTracker) {
    return new AdViewTripperProtectionDetailsViewModel(ad, fenneZoViewTripperProtectionTracker);
  }
}
