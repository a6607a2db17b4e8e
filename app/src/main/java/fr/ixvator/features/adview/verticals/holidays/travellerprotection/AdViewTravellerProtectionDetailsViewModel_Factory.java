/*
 * Builds an AdViewTravellerProtectionDetailsViewModel from two providers, one for the Ad and one
 * for the FenneZoViewTravellerProtectionTracker. The get method pulls one value from each
 * provider, in that order, and passes both to newInstance, which calls the view model constructor;
 * create is a static alternative to the constructor.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTravellerProtectionTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AdViewTravellerProtectionDetailsViewModel_Factory implements Factory<AdViewTravellerProtectionDetailsViewModel> {
  // Read on every get call rather than once, so each view model receives whatever Ad this provider
  // hands out at that moment.
  public final Provider<Ad> adProvider;

  public final Provider<FenneZoViewTravellerProtectionTracker> fenneZoViewTravellerProtectionTrackerProvider;

  public AdViewTravellerProtectionDetailsViewModel_Factory(Provider<Ad> adProvider,
      Provider<FenneZoViewTravellerProtectionTracker> fenneZoViewTravellerProtectionTrackerProvider) {
    // Both providers are stored without any null check, so a null provider only fails later, with
    // a NullPointerException inside get.
    this.adProvider = adProvider;
    this.fenneZoViewTravellerProtectionTrackerProvider = fenneZoViewTravellerProtectionTrackerProvider;
  }

  @Override
  public AdViewTravellerProtectionDetailsViewModel get() {
    return newInstance(adProvider.get(), fenneZoViewTravellerProtectionTrackerProvider.get());
  }

  public static AdViewTravellerProtectionDetailsViewModel_Factory create(Provider<Ad> adProvider,
      Provider<FenneZoViewTravellerProtectionTracker> fenneZoViewTravellerProtectionTrackerProvider) {
    return new AdViewTravellerProtectionDetailsViewModel_Factory(adProvider, fenneZoViewTravellerProtectionTrackerProvider);
  }

  public static AdViewTravellerProtectionDetailsViewModel newInstance(Ad ad,
      FenneZoViewTravellerProtectionTracker fenneZoViewTravellerProtectionTracker) {
    return new AdViewTravellerProtectionDetailsViewModel(ad, fenneZoViewTravellerProtectionTracker);
  }
}
