/*
 * Supplies search-result-container Factory objects to the injection graph by holding one Provider
 * for each of the ten constructor dependencies and resolving them only when a Factory is
 * requested. The constructor and create just store the providers. get then calls every provider
 * and hands the results to newInstance, which calls the Factory constructor. Each get builds a
 * fresh Factory; whether the dependencies inside two Factory objects are the same objects depends
 * on how each provider is bound. The provider fields are final and set once, so one
 * Factory_Factory can serve any number of get calls.
 */
package fr.ixvator.features.searchresultcontainer;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;

import fr.ixvator.libraries.experiments.ExperimentMapUserJourney;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase;
import fr.ixvator.usecases.listingviewtype.ListingViewTypeUseCase;
import fr.ixvator.usecases.searchlisting.blockmanager.factory.BlockTypeManagerFactory;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.search.SearchUseCase;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class Factory_Factory implements dagger.internal.Factory<Factory> {
  /**
   * The saved-state registry owner is reached through a provider like every other dependency, so
   * it is obtained when get runs, not when this object is built.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  private final Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider;

  private final Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider;

  /**
   * The field is named for a search result tracker but typed SearchResultsContainerTracker, and
   * get passes it as the eighth constructor argument.
   */
  private final Provider<SearchResultsContainerTracker> searchResultTrackerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider;

  /**
   * Only stores the providers and calls none of them, so building this object never creates any
   * dependency.
   */
  public Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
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
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // owner first and experiment journey last. If one of them throws, the later ones are never
    // called and no Factory is built. The argument order must keep matching newInstance's
    // parameter order.
    return newInstance(ownerProvider.get(), getShippableTypeUseCaseProvider.get(), listingViewTypeUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), searchUseCaseProvider.get(), getSearchSortTypeUseCaseProvider.get(), blockTypeManagerFactoryProvider.get(), searchResultTrackerProvider.get(), analyticsManagerProvider.get(), experimentMapUserJourneyProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, wrapping the same ten providers in a new
   * Factory_Factory without resolving any of them.
   */
  public static Factory_Factory create(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<BlockTypeManagerFactory> blockTypeManagerFactoryProvider,
      Provider<SearchResultsContainerTracker> searchResultTrackerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider) {
    return new Factory_Factory(ownerProvider, getShippableTypeUseCaseProvider, listingViewTypeUseCaseProvider, searchRequestModelUseCaseProvider, searchUseCaseProvider, getSearchSortTypeUseCaseProvider, blockTypeManagerFactoryProvider, searchResultTrackerProvider, analyticsManagerProvider, experimentMapUserJourneyProvider);
  }

  /**
   * Builds a Factory straight from already resolved objects, with no provider involved, so a
   * caller that holds all ten dependencies can skip the provider layer. Each call creates a new
   * Factory, and the parameter order mirrors the Factory constructor it forwards to.
   */
  public static Factory newInstance(SavedStateRegistryOwner owner,
      GetShippableTypeUseCase getShippableTypeUseCase, ListingViewTypeUseCase listingViewTypeUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, SearchUseCase searchUseCase,
      GetSearchSortTypeUseCase getSearchSortTypeUseCase,
      BlockTypeManagerFactory blockTypeManagerFactory,
      SearchResultsContainerTracker searchResultTracker, AnalyticsManager analyticsManager,
      ExperimentMapUserJourney experimentMapUserJourney) {
    return new Factory(owner, getShippableTypeUseCase, listingViewTypeUseCase, searchRequestModelUseCase, searchUseCase, getSearchSortTypeUseCase, blockTypeManagerFactory, searchResultTracker, analyticsManager, experimentMapUserJourney);
  }
}
