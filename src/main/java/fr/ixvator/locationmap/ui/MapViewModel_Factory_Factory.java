/*
 * Supplies MapViewModel.Factory objects to Dagger. Five providers are captured at construction,
 * and each get pulls one value from every provider and passes them to newInstance. newInstance
 * calls the Factory constructor in the order tracker, remote config, point-of-interest use case,
 * search request use case, Maps availability use case. The providers are the only stored state,
 * and every get returns a freshly built Factory.
 */
package fr.ixvator.locationmap.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.map.tracking.MapTracker;
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase;
import fr.ixvator.usecases.pointofinterest.PointOfInterestUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapViewModel_Factory_Factory implements Factory<MapViewModel.Factory> {
  /**
   * The providers are not called until get runs, so their dependencies are requested only when a
   * Factory is needed.
   */
  private final Provider<MapTracker> mapTrackerProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PointOfInterestUseCase> pointOfInterestUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider;

  /**
   * Only stores the five providers; nothing is resolved or validated at this point.
   */
  public MapViewModel_Factory_Factory(Provider<MapTracker> mapTrackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PointOfInterestUseCase> pointOfInterestUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider) {
    this.mapTrackerProvider = mapTrackerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.pointOfInterestUseCaseProvider = pointOfInterestUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.isGoogleMapsAvailableProvider = isGoogleMapsAvailableProvider;
  }

  /**
   * Calls every provider once per invocation, in field order, so each Factory gets whatever
   * instance each provider currently hands out.
   */
  @Override
  public MapViewModel.Factory get() {
    return newInstance(mapTrackerProvider.get(), remoteConfigRepositoryProvider.get(), pointOfInterestUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), isGoogleMapsAvailableProvider.get());
  }

  /**
   * Same parameters and order as the constructor; each call wraps the given providers in a new
   * object.
   */
  public static MapViewModel_Factory_Factory create(Provider<MapTracker> mapTrackerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PointOfInterestUseCase> pointOfInterestUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<IsGoogleMapsAvailableUseCase> isGoogleMapsAvailableProvider) {
    return new MapViewModel_Factory_Factory(mapTrackerProvider, remoteConfigRepositoryProvider, pointOfInterestUseCaseProvider, searchRequestModelUseCaseProvider, isGoogleMapsAvailableProvider);
  }

  /**
   * Constructs the Factory from already available values without touching any provider. Arguments
   * are forwarded as given, with no null checks.
   */
  public static MapViewModel.Factory newInstance(MapTracker mapTracker,
      RemoteConfigRepository remoteConfigRepository,
      PointOfInterestUseCase pointOfInterestUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase,
      IsGoogleMapsAvailableUseCase isGoogleMapsAvailableUseCase) {
    return new MapViewModel.Factory(mapTracker, remoteConfigRepository, pointOfInterestUseCase, searchRequestModelUseCase, isGoogleMapsAvailableUseCase);
  }
}
