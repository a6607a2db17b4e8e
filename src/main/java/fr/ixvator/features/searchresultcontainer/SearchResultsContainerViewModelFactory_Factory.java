/*
 * Builds SearchResultsContainerViewModelFactory objects from nine providers, one for each
 * constructor argument. It has the same shape as LegacyFactory_Factory, but takes
 * SearchResultsUseCase in place of SearchUseCase and has no BlockTypeManagerFactory. create wraps
 * the providers, and get resolves them all and passes the results to newInstance, which calls the
 * constructor. No instance is kept between calls, so every get call builds a new view model
 * factory from freshly requested dependencies.
 */
package fr.ixvator.features.searchresultcontainer;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase;
import fr.ixvator.usecases.listingviewtype.ListingViewTypeUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.searchresults.SearchResultsUseCase;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SearchResultsContainerViewModelFactory_Factory implements Factory<SearchResultsContainerViewModelFactory> {
  /**
   * Holds the SavedStateRegistryOwner that is given first to the constructor. The fields after it
   * follow the constructor's remaining parameters in order.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  private final Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  /**
   * Supplies SearchResultsUseCase, the one use case whose type differs from the matching
   * LegacyFactory_Factory field.
   */
  private final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  private final Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider;

  private final Provider<SearchResultsContainerTracker> searchResultTrackerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Despite its name, this provides a MapSearchAvailabilityUseCase object, not a boolean.
   */
  private final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  /**
   * Only keeps the providers, so no dependency is resolved until get is called.
   */
  public SearchResultsContainerViewModelFactory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<SearchResultsContainerTracker> searchResultTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    this.ownerProvider = ownerProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.listingViewTypeUseCaseProvider = listingViewTypeUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
    this.getSearchSortTypeUseCaseProvider = getSearchSortTypeUseCaseProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.isMapSearchAvailableProvider = isMapSearchAvailableProvider;
  }

  @Override
  public SearchResultsContainerViewModelFactory get() {
    // Each call makes nine provider lookups in argument order. Three calls therefore make
    // twenty-seven lookups and yield three separate SearchResultsContainerViewModelFactory
    // objects. An exception from any provider stops the build before the constructor runs.
    return newInstance(ownerProvider.get(), getShippableTypeUseCaseProvider.get(), listingViewTypeUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), searchResultsUseCaseProvider.get(), getSearchSortTypeUseCaseProvider.get(), searchResultTrackerProvider.get(), analyticsManagerProvider.get(), isMapSearchAvailableProvider.get());
  }

  /**
   * A static entry point that wraps the nine providers in a new instance, passing them in
   * constructor order without calling any of them.
   */
  public static SearchResultsContainerViewModelFactory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<SearchResultsContainerTracker> searchResultTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    return new SearchResultsContainerViewModelFactory_Factory(ownerProvider, getShippableTypeUseCaseProvider, listingViewTypeUseCaseProvider, searchRequestModelUseCaseProvider, searchResultsUseCaseProvider, getSearchSortTypeUseCaseProvider, searchResultTrackerProvider, analyticsManagerProvider, isMapSearchAvailableProvider);
  }

  /**
   * Builds the factory directly from ready values, bypassing the providers. Arguments are passed
   * by position, so the parameter order here must match the SearchResultsContainerViewModelFactory
   * constructor.
   */
  public static SearchResultsContainerViewModelFactory newInstance(
      SavedStateRegistryOwner owner, GetShippableTypeUseCase getShippableTypeUseCase,
      ListingViewTypeUseCase listingViewTypeUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase,
      SearchResultsUseCase searchResultsUseCase,
      GetSearchSortTypeUseCase getSearchSortTypeUseCase,
      SearchResultsContainerTracker searchResultTracker, AnalyticsManager analyticsManager,
      MapSearchAvailabilityUseCase isMapSearchAvailable) {
    return new SearchResultsContainerViewModelFactory(owner, getShippableTypeUseCase, listingViewTypeUseCase, searchRequestModelUseCase, searchResultsUseCase, getSearchSortTypeUseCase, searchResultTracker, analyticsManager, isMapSearchAvailable);
  }
}
