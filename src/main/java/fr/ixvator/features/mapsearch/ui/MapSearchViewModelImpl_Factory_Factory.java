/*
 * Supplies MapSearchViewModelImpl.Factory objects to Dagger. The constructor stores one Provider
 * per dependency. get() pulls a value from each and passes them to newInstance, which calls the
 * Factory constructor. create is the static way to build this class from the seven providers.
 * Whether each dependency is shared or new per call depends on the providers passed in, since this
 * class keeps no instance of its own.
 */
package fr.ixvator.features.mapsearch.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.mapsearch.mapper.SearchResultsMapper;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.libraries.map.tracking.MapTracker;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MapSearchViewModelImpl_Factory_Factory implements Factory<MapSearchViewModelImpl.Factory> {
  // Providers are kept rather than values, so every get() asks them again, and any scoping is
  // decided by whoever built them.
  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<MapSearchUseCase> mapSearchUseCaseProvider;

  private final Provider<SearchResultsMapper> searchResultsMapperProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<MapTracker> trackerProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  // This only stores the providers without calling them, so no dependency is built until get()
  // runs.
  public MapSearchViewModelImpl_Factory_Factory(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<MapSearchUseCase> mapSearchUseCaseProvider,
      Provider<SearchResultsMapper> searchResultsMapperProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider, 
      Provider<MapTracker> trackerProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.mapSearchUseCaseProvider = mapSearchUseCaseProvider;
    this.searchResultsMapperProvider = searchResultsMapperProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MapSearchViewModelImpl.Factory get() {
    // Calls each provider once, left to right in parameter order, and builds a new Factory on
    // every call. Nothing is cached here.
    return newInstance(searchRequestModelUseCaseProvider.get(), mapSearchUseCaseProvider.get(), searchResultsMapperProvider.get(), adObreRiaUseCaseProvider.get(), renveLioUseCaseProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  // Equivalent to the constructor, offered as a static call. The seven providers must be given in
  // the same order as the fields.
  public static MapSearchViewModelImpl_Factory_Factory create(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<MapSearchUseCase> mapSearchUseCaseProvider,
      Provider<SearchResultsMapper> searchResultsMapperProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider, 
      Provider<MapTracker> trackerProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new MapSearchViewModelImpl_Factory_Factory(searchRequestModelUseCaseProvider, mapSearchUseCaseProvider, searchResultsMapperProvider, adObreRiaUseCaseProvider, renveLioUseCaseProvider, trackerProvider, dispatchersProvider);
  }

  // Builds the Factory from values that are already resolved, skipping the providers. The argument
  // order must match the Factory constructor, because several parameters differ only in type.
  public static MapSearchViewModelImpl.Factory newInstance(
      SearchRequestModelUseCase searchRequestModelUseCase, MapSearchUseCase mapSearchUseCase,
      SearchResultsMapper searchResultsMapper, AdObreRiaUseCase adObreRiaUseCase,
      RenveLioUseCase renveLioUseCase, MapTracker tracker, DispatcherProvider dispatchers) {
    return new MapSearchViewModelImpl.Factory(searchRequestModelUseCase, mapSearchUseCase, searchResultsMapper, adObreRiaUseCase, renveLioUseCase, tracker, dispatchers);
  }
}
