/*
 * Builds the EltaVanViewModel.Factory object, not the view model itself, so getting a view model
 * takes two steps. First this class gathers an Ad, a price-lookup use case, a search request
 * model, a map tracker and a maps-availability use case into that factory. Then that factory is
 * injected into EltaVanFragment. Every get() resolves all five providers afresh and passes them to
 * newInstance.
 */
package fr.ixvator.features.adview.verticals.hotels.titleprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.libraries.map.tracking.LegacyMapTracker;
import fr.ixvator.usecases.getadprice.GetAdPriceUseCase;
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase;

import javax.inject.Provider;

/**
 * Produces EltaVanViewModel.Factory, pulling five dependencies from their providers on
 * each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EltaVanViewModel_Factory_Factory implements Factory<EltaVanViewModel.Factory> {
  // All five providers are final and are read only inside get(). Building this object does not
  // touch their values.
  public final Provider<Ad> adProvider;

  public final Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider;

  public final Provider<SearchRequestModel> searchRequestModelProvider;

  public final Provider<LegacyMapTracker> mapTrackerProvider;

  public final Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider;

  // Each provider is stored as passed, with no null checks. A null provider only fails later, when
  // get() dereferences it.
  public EltaVanViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<LegacyMapTracker> mapTrackerProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider) {
    this.adProvider = adProvider;
    this.getAdPriceUseCaseProvider = getAdPriceUseCaseProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.mapTrackerProvider = mapTrackerProvider;
    this.isGoogleMapsAvailableProvider = isGoogleMapsAvailableProvider;
  }

  @Override
  public EltaVanViewModel.Factory get() {
    // Arguments are read left to right: ad, price use case, search request, tracker, maps
    // availability. That is the order the EltaVanViewModel.Factory constructor expects, and if one
    // provider throws, the providers after it are not called.
    return newInstance(adProvider.get(), getAdPriceUseCaseProvider.get(), searchRequestModelProvider.get(), mapTrackerProvider.get(), isGoogleMapsAvailableProvider.get());
  }

  // Takes the providers in the same order as the constructor, so a caller that swaps two
  // same-typed providers would not be caught by the types here.
  public static EltaVanViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<GetAdPriceUseCase> getAdPriceUseCaseProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<LegacyMapTracker> mapTrackerProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider) {
    return new EltaVanViewModel_Factory_Factory(adProvider, getAdPriceUseCaseProvider, searchRequestModelProvider, mapTrackerProvider, isGoogleMapsAvailableProvider);
  }

  // Skips providers entirely. A caller with resolved values, for example in a test, gets a factory
  // wired to exactly those objects.
  public static EltaVanViewModel.Factory newInstance(Ad ad,
      GetAdPriceUseCase getAdPriceUseCase, SearchRequestModel searchRequestModel,
      LegacyMapTracker mapTracker, IsGoogleMapsAvailableUseCase isGoogleMapsAvailable) {
    // Hands over the five values unchanged. Building the EltaVanViewModel itself happens later,
    // inside the returned factory.
    return new EltaVanViewModel.Factory(ad, getAdPriceUseCase, searchRequestModel, mapTracker, isGoogleMapsAvailable);
  }
}
