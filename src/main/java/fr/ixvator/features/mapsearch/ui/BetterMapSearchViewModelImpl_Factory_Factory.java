/*
 * Produces BetterMapSearchViewModelImpl.Factory objects for the Dagger graph. It holds a provider
 * for each of the eight constructor dependencies; get pulls one value from each, in
 * constructor-parameter order, and passes them to newInstance, which calls the Factory
 * constructor. create is the static entry point used by generated component code, and newInstance
 * builds a Factory from values the caller already has. Nothing is cached here, so each get call
 * constructs a new Factory and asks every provider again.
 */
package fr.ixvator.features.mapsearch.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.features.mapsearch.mapper.SearchResultsMapper;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.libraries.experiments.ExperimentMapUserJourney;
import fr.ixvator.libraries.map.tracking.MapTracker;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetterMapSearchViewModelImpl_Factory_Factory implements Factory<BetterMapSearchViewModelImpl.Factory> {
  // Only providers are held; no dependency is requested until get is called.
  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<MapSearchUseCase> mapSearchUseCaseProvider;

  private final Provider<SearchResultsMapper> searchResultsMapperProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<MapTracker> trackerProvider;

  private final Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  // Stores the eight providers in order without calling them or checking them for null.
  public BetterMapSearchViewModelImpl_Factory_Factory(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<MapSearchUseCase> mapSearchUseCaseProvider,
      Provider<SearchResultsMapper> searchResultsMapperProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider, Provider<MapTracker> trackerProvider,
      Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.mapSearchUseCaseProvider = mapSearchUseCaseProvider;
    this.searchResultsMapperProvider = searchResultsMapperProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.experimentMapUserJourneyProvider = experimentMapUserJourneyProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Java evaluates arguments from left to right, so the providers are asked in that order; for
  // example, if mapSearchUseCaseProvider throws, only searchRequestModelUseCaseProvider has been
  // called and no Factory is built.
  @Override
  public BetterMapSearchViewModelImpl.Factory get() {
    return newInstance(searchRequestModelUseCaseProvider.get(), mapSearchUseCaseProvider.get(), searchResultsMapperProvider.get(), adObreRiaUseCaseProvider.get(), renveLioUseCaseProvider.get(), trackerProvider.get(), experimentMapUserJourneyProvider.get(), dispatchersProvider.get());
  }

  // Static counterpart of the constructor, with the same parameter order.
  public static BetterMapSearchViewModelImpl_Factory_Factory create(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<MapSearchUseCase> mapSearchUseCaseProvider,
      Provider<SearchResultsMapper> searchResultsMapperProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider, Provider<MapTracker> trackerProvider,
      Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new BetterMapSearchViewModelImpl_Factory_Factory(searchRequestModelUseCaseProvider, mapSearchUseCaseProvider, searchResultsMapperProvider, adObreRiaUseCaseProvider, renveLioUseCaseProvider, trackerProvider, experimentMapUserJourneyProvider, dispatchersProvider);
  }

  // Passes each argument straight to the Factory constructor with no providers and no null checks,
  // which lets callers supply values directly.
  public static BetterMapSearchViewModelImpl.Factory newInstance(
      SearchRequestModelUseCase searchRequestModelUseCase, MapSearchUseCase mapSearchUseCase,
      SearchResultsMapper searchResultsMapper, AdObreRiaUseCase adObreRiaUseCase,
      RenveLioUseCase renveLioUseCase, MapTracker tracker,
      ExperimentMapUserJourney experimentMapUserJourney, DispatcherProvider dispatchers) {
    return new BetterMapSearchViewModelImpl.Factory(searchRequestModelUseCase, mapSearchUseCase, searchResultsMapper, adObreRiaUseCase, renveLioUseCase, tracker, experimentMapUserJourney, dispatchers);
  }
}
