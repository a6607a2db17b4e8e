/*
 * Builds AdViewLocationViewModel.Factory objects for Dagger from seven dependencies: the Ad, the
 * search request model, the location use case, a district lookup, two trackers and a Google Maps
 * availability check. Each dependency is held as a Provider, and get reads all seven and passes
 * them to newInstance. create, the constructor, get and newInstance all list them in the order of
 * the AdViewLocationViewModel.Factory constructor. Adding or removing a dependency therefore means
 * changing all four.
 */
package fr.ixvator.features.adview.verticals.common.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.libraries.adviewshared.tracking.AdViewTracker;
import fr.ixvator.libraries.map.tracking.LegacyMapTracker;
import fr.ixvator.usecases.district.GetDistrictUseCase;
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewLocationViewModel_Factory_Factory implements Factory<AdViewLocationViewModel.Factory> {
  /**
   * Providers are kept rather than values, so each get call reads the dependencies afresh instead
   * of reusing those seen at construction.
   */
  public final Provider<Ad> adProvider;

  public final Provider<SearchRequestModel> searchRequestModelProvider;

  public final Provider<AdViewLocationUseCase> usecaseProvider;

  public final Provider<GetDistrictUseCase> getDistrictProvider;

  public final Provider<LegacyMapTracker> mapTrackerProvider;

  public final Provider<AdViewTracker> adViewTrackerProvider;

  public final Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider;

  public AdViewLocationViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<AdViewLocationUseCase> usecaseProvider,
      Provider<GetDistrictUseCase> getDistrictProvider,
      Provider<LegacyMapTracker> mapTrackerProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider) {
    this.adProvider = adProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.usecaseProvider = usecaseProvider;
    this.getDistrictProvider = getDistrictProvider;
    this.mapTrackerProvider = mapTrackerProvider;
    this.adViewTrackerProvider = adViewTrackerProvider;
    this.isGoogleMapsAvailableProvider = isGoogleMapsAvailableProvider;
  }

  @Override
  public AdViewLocationViewModel.Factory get() {
    // All seven providers are queried on every call, left to right; a provider that throws stops
    // construction before any factory is made.
    return newInstance(adProvider.get(), searchRequestModelProvider.get(), usecaseProvider.get(), getDistrictProvider.get(), mapTrackerProvider.get(), adViewTrackerProvider.get(), isGoogleMapsAvailableProvider.get());
  }

  public static AdViewLocationViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<AdViewLocationUseCase> usecaseProvider,
      Provider<GetDistrictUseCase> getDistrictProvider,
      Provider<LegacyMapTracker> mapTrackerProvider,
      Provider<AdViewTracker> adViewTrackerProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider) {
    return new AdViewLocationViewModel_Factory_Factory(adProvider, searchRequestModelProvider, usecaseProvider, getDistrictProvider, mapTrackerProvider, adViewTrackerProvider, isGoogleMapsAvailableProvider);
  }

  /**
   * Builds the factory from values already at hand, with no providers involved; get uses it, and
   * so can direct callers.
   */
  public static AdViewLocationViewModel.Factory newInstance(Ad ad,
      SearchRequestModel searchRequestModel, AdViewLocationUseCase usecase,
      GetDistrictUseCase getDistrict, LegacyMapTracker mapTracker, AdViewTracker adViewTracker,
      IsGoogleMapsAvailableUseCase isGoogleMapsAvailable) {
    return new AdViewLocationViewModel.Factory(ad, searchRequestModel, usecase, getDistrict, mapTracker, adViewTracker, isGoogleMapsAvailable);
  }
}
