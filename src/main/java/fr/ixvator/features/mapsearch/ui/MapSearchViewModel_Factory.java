/*
 * Builds MapSearchViewModel instances for Dagger from twenty providers, one per constructor
 * dependency. The constructor only stores the providers; nothing is resolved until get() runs,
 * which pulls one value from each provider and hands them to newInstance, which calls the view
 * model constructor. Because get() asks every provider again on each call, each call yields a new
 * view model, sharing only what the providers themselves share. create is a static way to build
 * this factory, and newInstance lets a caller build the view model from values it already holds,
 * without any providers.
 */
package fr.ixvator.features.mapsearch.ui;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.maps.model.LatLngBounds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.domains.search.usecases.category.IsBookableCategoryUseCase;
import fr.ixvator.features.mapsearch.MapSearchNavigator;
import fr.ixvator.features.mapsearch.mapper.SearchResultsMapper;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.libraries.map.tracking.LegacyMapTracker;
import fr.ixvator.libraries.searchtracking.SearchMapTracker;
import fr.ixvator.libraries.searchtracking.SearchResultTracker;
import fr.ixvator.libraries.searchtracking.mapper.SearchMapTrackerMapper;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.savedsearch.AddSavedSearchUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;
import fr.ixvator.usecases.weborama.WeboramaUseCase;

import javax.inject.Provider;

/**
 * Empty scope metadata marks this binding unscoped, so the factory caches nothing itself. The
 * qualifier metadata records that the LatLngBounds dependency is requested under
 * DefaultCountryLatLngBounds, so only a binding with that qualifier satisfies it, not a bare
 * LatLngBounds.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.map.DefaultCountryLatLngBounds")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapSearchViewModel_Factory implements Factory<MapSearchViewModel> {
  // Each provider field is set once by the constructor and never reassigned; its position in the
  // constructor and in get() matches the view model parameter it feeds.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public final Provider<AddSavedSearchUseCase> addSavedSearchUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<MapSearchUseCase> mapSearchUseCaseProvider;

  public final Provider<SearchResultsMapper> searchResultsMapperProvider;

  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  public final Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<WeboramaUseCase> weboramaUseCaseProvider;

  public final Provider<IsBookableCategoryUseCase> isBookableCategoryUseCaseProvider;

  // Supplies the LegacyMapTracker that reaches the view model as its mapTracker argument.
  public final Provider<LegacyMapTracker> mapTrackerProvider;

  public final Provider<SearchResultTracker> searchResultTrackerProvider;

  public final Provider<SearchMapTrackerMapper> searchMapTrackerMapperProvider;

  public final Provider<SearchMapTracker> searchMapTrackerProvider;

  // Must be bound under the DefaultCountryLatLngBounds qualifier named in the class metadata.
  public final Provider<LatLngBounds> defaultCountryLatLngBoundsProvider;

  // Yields a DispatcherProvider instance, passed on as the dispatchers argument.
  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<MapSearchNavigator> navigatorProvider;

  // Only assigns fields and calls no provider, so building the factory creates no dependency. A
  // null provider is stored as is and only fails, with a NullPointerException, when get() calls
  // it.
  public MapSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<AddSavedSearchUseCase> addSavedSearchUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<MapSearchUseCase> mapSearchUseCaseProvider,
      Provider<SearchResultsMapper> searchResultsMapperProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<IsBookableCategoryUseCase> isBookableCategoryUseCaseProvider,
      Provider<LegacyMapTracker> mapTrackerProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<SearchMapTrackerMapper> searchMapTrackerMapperProvider,
      Provider<SearchMapTracker> searchMapTrackerProvider,
      Provider<LatLngBounds> defaultCountryLatLngBoundsProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<MapSearchNavigator> navigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.addSavedSearchUseCaseProvider = addSavedSearchUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.mapSearchUseCaseProvider = mapSearchUseCaseProvider;
    this.searchResultsMapperProvider = searchResultsMapperProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.getSearchSortTypeUseCaseProvider = getSearchSortTypeUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.weboramaUseCaseProvider = weboramaUseCaseProvider;
    this.isBookableCategoryUseCaseProvider = isBookableCategoryUseCaseProvider;
    this.mapTrackerProvider = mapTrackerProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.searchMapTrackerMapperProvider = searchMapTrackerMapperProvider;
    this.searchMapTrackerProvider = searchMapTrackerProvider;
    this.defaultCountryLatLngBoundsProvider = defaultCountryLatLngBoundsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public MapSearchViewModel get() {
    return newInstance(savedStateHandleProvider.get(), brandConfigurationDefaultsProvider.get(), addSavedSearchUseCaseProvider.get(), categoriesUseCaseProvider.get(), getShippableTypeUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), mapSearchUseCaseProvider.get(), searchResultsMapperProvider.get(), adObreRiaUseCaseProvider.get(), getSearchSortTypeUseCaseProvider.get(), renveLioUseCaseProvider.get(), weboramaUseCaseProvider.get(), isBookableCategoryUseCaseProvider.get(), mapTrackerProvider.get(), searchResultTrackerProvider.get(), searchMapTrackerMapperProvider.get(), searchMapTrackerProvider.get(), defaultCountryLatLngBoundsProvider.get(), dispatchersProvider.get(), navigatorProvider.get());
  }

  // Does the same as the constructor, as a static method; it adds no caching, so each call returns
  // a new factory around the given providers.
  public static MapSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<AddSavedSearchUseCase> addSavedSearchUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<MapSearchUseCase> mapSearchUseCaseProvider,
      Provider<SearchResultsMapper> searchResultsMapperProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<WeboramaUseCase> weboramaUseCaseProvider,
      Provider<IsBookableCategoryUseCase> isBookableCategoryUseCaseProvider,
      Provider<LegacyMapTracker> mapTrackerProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<SearchMapTrackerMapper> searchMapTrackerMapperProvider,
      Provider<SearchMapTracker> searchMapTrackerProvider,
      Provider<LatLngBounds> defaultCountryLatLngBoundsProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<MapSearchNavigator> navigatorProvider) {
    return new MapSearchViewModel_Factory(savedStateHandleProvider, brandConfigurationDefaultsProvider, addSavedSearchUseCaseProvider, categoriesUseCaseProvider, getShippableTypeUseCaseProvider, searchRequestModelUseCaseProvider, mapSearchUseCaseProvider, searchResultsMapperProvider, adObreRiaUseCaseProvider, getSearchSortTypeUseCaseProvider, renveLioUseCaseProvider, weboramaUseCaseProvider, isBookableCategoryUseCaseProvider, mapTrackerProvider, searchResultTrackerProvider, searchMapTrackerMapperProvider, searchMapTrackerProvider, defaultCountryLatLngBoundsProvider, dispatchersProvider, navigatorProvider);
  }

  // Builds the view model straight from resolved values, skipping the providers. get() routes
  // through here, so a change to the MapSearchViewModel constructor needs matching edits to this
  // signature, the fields, the constructor, create and get().
  public static MapSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      BrandConfigurationDefaults brandConfigurationDefaults,
      AddSavedSearchUseCase addSavedSearchUseCase, CategoriesUseCase categoriesUseCase,
      GetShippableTypeUseCase getShippableTypeUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, MapSearchUseCase mapSearchUseCase,
      SearchResultsMapper searchResultsMapper, AdObreRiaUseCase adObreRiaUseCase,
      GetSearchSortTypeUseCase getSearchSortTypeUseCase, RenveLioUseCaseOld renveLioUseCase,
      WeboramaUseCase weboramaUseCase, IsBookableCategoryUseCase isBookableCategoryUseCase,
      LegacyMapTracker mapTracker, SearchResultTracker searchResultTracker,
      SearchMapTrackerMapper searchMapTrackerMapper, SearchMapTracker searchMapTracker,
      LatLngBounds defaultCountryLatLngBounds, DispatcherProvider dispatchers,
      MapSearchNavigator navigator) {
    // Arguments are passed by position, so this order must follow the MapSearchViewModel
    // constructor's parameter order exactly.
    return new MapSearchViewModel(savedStateHandle, brandConfigurationDefaults, addSavedSearchUseCase, categoriesUseCase, getShippableTypeUseCase, searchRequestModelUseCase, mapSearchUseCase, searchResultsMapper, adObreRiaUseCase, getSearchSortTypeUseCase, renveLioUseCase, weboramaUseCase, isBookableCategoryUseCase, mapTracker, searchResultTracker, searchMapTrackerMapper, searchMapTracker, defaultCountryLatLngBounds, dispatchers, navigator);
  }
}
