/*
 * Builds SearchResultsContainerViewModelImpl from ten dependency providers. The constructor, or
 * create, stores the providers without calling them. Each get call then asks every provider for a
 * value and passes the results to newInstance, which calls the view-model constructor directly.
 * Nothing is cached here, so whether get sees shared or fresh dependencies depends on what each
 * provider returns. newInstance can also take ready values and skip the providers.
 */
package fr.ixvator.features.searchresultcontainer;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.listing.mapper.ListingViewTypeMapper;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase;
import fr.ixvator.usecases.searchlisting.ListingUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.searchresults.SearchResultsUseCase;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsContainerViewModelImpl_Factory implements Factory<SearchResultsContainerViewModelImpl> {
  // Each provider field matches one view-model constructor parameter in the same order; all ten
  // are final and set once in the constructor.
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<ListingUseCase> listingUseCaseProvider;

  private final Provider<ListingViewTypeMapper> listingViewTypeMapperProvider;

  private final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  private final Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider;

  private final Provider<SearchResultsContainerTracker> searchResultTrackerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  // Providers are not checked for null here; a null provider fails only later, when get calls it.
  public SearchResultsContainerViewModelImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<ListingViewTypeMapper> listingViewTypeMapperProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<SearchResultsContainerTracker> searchResultTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    this.handleProvider = handleProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.listingUseCaseProvider = listingUseCaseProvider;
    this.listingViewTypeMapperProvider = listingViewTypeMapperProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
    this.getSearchSortTypeUseCaseProvider = getSearchSortTypeUseCaseProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.isMapSearchAvailableProvider = isMapSearchAvailableProvider;
  }

  @Override
  public SearchResultsContainerViewModelImpl get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order. If one throws, the later ones are never called and no view model is built.
    return newInstance(handleProvider.get(), getShippableTypeUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), listingUseCaseProvider.get(), listingViewTypeMapperProvider.get(), searchResultsUseCaseProvider.get(), getSearchSortTypeUseCaseProvider.get(), searchResultTrackerProvider.get(), analyticsManagerProvider.get(), isMapSearchAvailableProvider.get());
  }

  // Does the same as the constructor. Unlike the dependency-free factories, it is not a single
  // shared instance: each call returns a new factory tied to the given providers.
  public static SearchResultsContainerViewModelImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<ListingViewTypeMapper> listingViewTypeMapperProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<SearchResultsContainerTracker> searchResultTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    return new SearchResultsContainerViewModelImpl_Factory(handleProvider, getShippableTypeUseCaseProvider, searchRequestModelUseCaseProvider, listingUseCaseProvider, listingViewTypeMapperProvider, searchResultsUseCaseProvider, getSearchSortTypeUseCaseProvider, searchResultTrackerProvider, analyticsManagerProvider, isMapSearchAvailableProvider);
  }

  // Argument order must match the view-model constructor. All ten parameter types are distinct, so
  // a swapped argument fails to compile, but no null checks happen here.
  public static SearchResultsContainerViewModelImpl newInstance(SavedStateHandle handle,
      GetShippableTypeUseCase getShippableTypeUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, ListingUseCase listingUseCase,
      ListingViewTypeMapper listingViewTypeMapper, SearchResultsUseCase searchResultsUseCase,
      GetSearchSortTypeUseCase getSearchSortTypeUseCase,
      SearchResultsContainerTracker searchResultTracker, AnalyticsManager analyticsManager,
      MapSearchAvailabilityUseCase isMapSearchAvailable) {
    return new SearchResultsContainerViewModelImpl(handle, getShippableTypeUseCase, searchRequestModelUseCase, listingUseCase, listingViewTypeMapper, searchResultsUseCase, getSearchSortTypeUseCase, searchResultTracker, analyticsManager, isMapSearchAvailable);
  }
}
