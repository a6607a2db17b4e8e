/*
 * Builds MapViewModel instances from six dependency providers: saved state, a legacy map tracker,
 * the point-of-interest and search-request use cases, a Google Maps availability check and a
 * point-of-interest mapper. The providers are stored once at construction. get resolves all six
 * afresh, in declaration order, and passes them to newInstance, which calls the MapViewModel
 * constructor. create is a static alternative to the constructor and takes the arguments in the
 * same order.
 */
package fr.ixvator.locationmap.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.map.tracking.LegacyMapTracker;
import fr.ixvator.locationmap.mapper.PointOfInterestMapper;
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase;
import fr.ixvator.usecases.pointofinterest.PointOfInterestUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<LegacyMapTracker> mapTrackerProvider;

  public final Provider<PointOfInterestUseCase> pointOfInterestUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableUseCaseProvider;

  public final Provider<PointOfInterestMapper> pointOfInterestMapperProvider;

  public MapViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<LegacyMapTracker> mapTrackerProvider,
      Provider<PointOfInterestUseCase> pointOfInterestUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableUseCaseProvider,
      Provider<PointOfInterestMapper> pointOfInterestMapperProvider) {
    this.handleProvider = handleProvider;
    this.mapTrackerProvider = mapTrackerProvider;
    this.pointOfInterestUseCaseProvider = pointOfInterestUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.isGoogleMapsAvailableUseCaseProvider = isGoogleMapsAvailableUseCaseProvider;
    this.pointOfInterestMapperProvider = pointOfInterestMapperProvider;
  }

  @Override
  public MapViewModel get() {
    // Every provider is queried on each call, so dependencies without a scope are newly created
    // for each ViewModel; the argument order must match the constructor's parameters.
    return newInstance(handleProvider.get(), mapTrackerProvider.get(), pointOfInterestUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), isGoogleMapsAvailableUseCaseProvider.get(), pointOfInterestMapperProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory; no dependency is resolved until get is
   * called.
   */
  public static MapViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<LegacyMapTracker> mapTrackerProvider,
      Provider<PointOfInterestUseCase> pointOfInterestUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableUseCaseProvider,
      Provider<PointOfInterestMapper> pointOfInterestMapperProvider) {
    return new MapViewModel_Factory(handleProvider, mapTrackerProvider, pointOfInterestUseCaseProvider, searchRequestModelUseCaseProvider, isGoogleMapsAvailableUseCaseProvider, pointOfInterestMapperProvider);
  }

  /**
   * Builds a MapViewModel directly from dependencies that are already resolved, bypassing the
   * providers; no null checks happen here.
   */
  public static MapViewModel newInstance(SavedStateHandle handle, LegacyMapTracker mapTracker,
      PointOfInterestUseCase pointOfInterestUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase,
      IsGoogleMapsAvailableUseCase isGoogleMapsAvailableUseCase,
      PointOfInterestMapper pointOfInterestMapper) {
    return new MapViewModel(handle, mapTracker, pointOfInterestUseCase, searchRequestModelUseCase, isGoogleMapsAvailableUseCase, pointOfInterestMapper);
  }
}
