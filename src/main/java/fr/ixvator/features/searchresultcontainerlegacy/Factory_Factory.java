/*
 * Supplies the legacy search-result-container Factory to the injection graph through eleven
 * providers, one per constructor dependency, resolved only when a Factory is asked for. The
 * constructor and create merely keep the providers. get resolves all of them and passes the
 * results to newInstance, which invokes the Factory constructor and so yields a new Factory on
 * each call. The dependency list adds a ListingVerticalUseCase to the container factory's ten, in
 * third position between the shippable type and listing view type use cases, and that slot keeps
 * the same place in every method here.
 */
package fr.ixvator.features.searchresultcontainerlegacy;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;

import fr.ixvator.libraries.experiments.ExperimentMapUserJourney;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase;
import fr.ixvator.usecases.listingverticalusecase.ListingVerticalUseCase;
import fr.ixvator.usecases.listingviewtype.ListingViewTypeUseCase;
import fr.ixvator.usecases.searchlisting.blockmanager.factory.BlockTypeManagerFactory;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.search.SearchUseCase;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class Factory_Factory implements dagger.internal.Factory<Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  /**
   * The extra dependency of this package's Factory. It stays third, after the shippable type use
   * case and before the listing view type use case, in the constructor, get, create and
   * newInstance alike.
   */
  private final Provider<ListingVerticalUseCase> listingVerticalUseCaseProvider;

  private final Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider;

  private final Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider;

  /**
   * The field name speaks of a search result tracker while the type is
   * SearchResultsContainerTracker; get passes it ninth, after the block type manager factory.
   */
  private final Provider<SearchResultsContainerTracker> searchResultTrackerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider;

  /**
   * Stores the eleven providers without calling any of them, so no dependency is created until get
   * runs.
   */
  public Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<ListingVerticalUseCase> listingVerticalUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider,
      Provider<SearchResultsContainerTracker> searchResultTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider) {
    this.ownerProvider = ownerProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.listingVerticalUseCaseProvider = listingVerticalUseCaseProvider;
    this.listingViewTypeUseCaseProvider = listingViewTypeUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.getSearchSortTypeUseCaseProvider = getSearchSortTypeUseCaseProvider;
    this.blockTypeManagerFactoryProvider = blockTypeManagerFactoryProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.experimentMapUserJourneyProvider = experimentMapUserJourneyProvider;
  }

  @Override
  public Factory get() {
    // Arguments are evaluated left to right, so the providers are called in field order, from the
    // owner to the experiment journey. An exception from any provider stops the later calls and
    // leaves no Factory built. The order has to line up with newInstance's parameters.
    return newInstance(ownerProvider.get(), getShippableTypeUseCaseProvider.get(), listingVerticalUseCaseProvider.get(), listingViewTypeUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), searchUseCaseProvider.get(), getSearchSortTypeUseCaseProvider.get(), blockTypeManagerFactoryProvider.get(), searchResultTrackerProvider.get(), analyticsManagerProvider.get(), experimentMapUserJourneyProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor: the eleven providers are wrapped
   * unresolved in a new Factory_Factory.
   */
  public static Factory_Factory create(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<ListingVerticalUseCase> listingVerticalUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider,
      Provider<SearchResultsContainerTracker> searchResultTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider) {
    return new Factory_Factory(ownerProvider, getShippableTypeUseCaseProvider, listingVerticalUseCaseProvider, listingViewTypeUseCaseProvider, searchRequestModelUseCaseProvider, searchUseCaseProvider, getSearchSortTypeUseCaseProvider, blockTypeManagerFactoryProvider, searchResultTrackerProvider, analyticsManagerProvider, experimentMapUserJourneyProvider);
  }

  /**
   * Creates a Factory from eleven already resolved objects without touching any provider,
   * producing a new instance per call. The parameters mirror the Factory constructor's order,
   * including the listing vertical use case in third place.
   */
  public static Factory newInstance(SavedStateRegistryOwner owner,
      GetShippableTypeUseCase getShippableTypeUseCase,
      ListingVerticalUseCase listingVerticalUseCase, ListingViewTypeUseCase listingViewTypeUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, SearchUseCase searchUseCase,
      GetSearchSortTypeUseCase getSearchSortTypeUseCase,
      BlockTypeManagerFactory blockTypeManagerFactory,
      SearchResultsContainerTracker searchResultTracker, AnalyticsManager analyticsManager,
      ExperimentMapUserJourney experimentMapUserJourney) {
    return new Factory(owner, getShippableTypeUseCase, listingVerticalUseCase, listingViewTypeUseCase, searchRequestModelUseCase, searchUseCase, getSearchSortTypeUseCase, blockTypeManagerFactory, searchResultTracker, analyticsManager, experimentMapUserJourney);
  }
}
