/*
 * Builds LegacyFactory objects from ten providers, one for each constructor argument. The graph
 * gets an instance through create, which only stores the providers. It then calls get, which
 * resolves every provider and passes the ten values to newInstance, and newInstance calls the
 * LegacyFactory constructor. Nothing is cached here, so each get call constructs a new
 * LegacyFactory and does ten provider lookups. Any sharing of the dependencies comes from the
 * providers themselves.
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
import fr.ixvator.usecases.searchlisting.blockmanager.factory.BlockTypeManagerFactory;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.search.SearchUseCase;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LegacyFactory_Factory implements Factory<LegacyFactory> {
  /**
   * Supplies the SavedStateRegistryOwner that is passed first to the LegacyFactory constructor.
   * Each field after it backs one later constructor argument, in the same order.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  private final Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider;

  /**
   * Only this factory takes a BlockTypeManagerFactory, not
   * SearchResultsContainerViewModelFactory_Factory. It also takes SearchUseCase where that one
   * takes SearchResultsUseCase.
   */
  private final Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider;

  private final Provider<SearchResultsContainerTracker> searchResultTrackerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Despite the is-prefix in its name, this yields a MapSearchAvailabilityUseCase object, not a
   * boolean.
   */
  private final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public LegacyFactory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider,
      Provider<SearchResultsContainerTracker> searchResultTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    this.ownerProvider = ownerProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.listingViewTypeUseCaseProvider = listingViewTypeUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.getSearchSortTypeUseCaseProvider = getSearchSortTypeUseCaseProvider;
    this.blockTypeManagerFactoryProvider = blockTypeManagerFactoryProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.isMapSearchAvailableProvider = isMapSearchAvailableProvider;
  }

  @Override
  public LegacyFactory get() {
    // Providers are resolved left to right in constructor order, and if any get throws, no
    // LegacyFactory is created. For example, calling get twice makes twenty provider lookups and
    // ends with two distinct LegacyFactory objects.
    return newInstance(ownerProvider.get(), getShippableTypeUseCaseProvider.get(), listingViewTypeUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), searchUseCaseProvider.get(), getSearchSortTypeUseCaseProvider.get(), blockTypeManagerFactoryProvider.get(), searchResultTrackerProvider.get(), analyticsManagerProvider.get(), isMapSearchAvailableProvider.get());
  }

  /**
   * A static entry point that only wraps the providers in a new instance, keeping the same
   * argument order as the constructor.
   */
  public static LegacyFactory_Factory create(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider,
      Provider<SearchResultsContainerTracker> searchResultTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider) {
    return new LegacyFactory_Factory(ownerProvider, getShippableTypeUseCaseProvider, listingViewTypeUseCaseProvider, searchRequestModelUseCaseProvider, searchUseCaseProvider, getSearchSortTypeUseCaseProvider, blockTypeManagerFactoryProvider, searchResultTrackerProvider, analyticsManagerProvider, isMapSearchAvailableProvider);
  }

  /**
   * Takes values that are already built and calls the LegacyFactory constructor directly,
   * bypassing the providers. The ten values are passed through by position, so these parameters
   * must stay in the same order as that constructor's.
   */
  public static LegacyFactory newInstance(SavedStateRegistryOwner owner,
      GetShippableTypeUseCase getShippableTypeUseCase, ListingViewTypeUseCase listingViewTypeUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, SearchUseCase searchUseCase,
      GetSearchSortTypeUseCase getSearchSortTypeUseCase,
      BlockTypeManagerFactory blockTypeManagerFactory, SearchResultsContainerTracker searchResultTracker,
      AnalyticsManager analyticsManager, MapSearchAvailabilityUseCase isMapSearchAvailable) {
    return new LegacyFactory(owner, getShippableTypeUseCase, listingViewTypeUseCase, searchRequestModelUseCase, searchUseCase, getSearchSortTypeUseCase, blockTypeManagerFactory, searchResultTracker, analyticsManager, isMapSearchAvailable);
  }
}
