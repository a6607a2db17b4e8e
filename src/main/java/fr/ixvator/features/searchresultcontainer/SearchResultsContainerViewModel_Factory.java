/*
 * Builds SearchResultsContainerViewModel for dependency injection from fourteen providers: a
 * SavedStateHandle, eight use cases, two trackers, a domain parser, a listing UUID source and an
 * item listener delegate. The constructor and create only store the providers; each get call
 * resolves every provider and hands the results, in a fixed order, to newInstance, which calls the
 * view model constructor. Argument position is the only link between a provider and its
 * constructor parameter, so adding, removing or reordering a dependency must change the fields,
 * constructor, create, get and newInstance together.
 */
package fr.ixvator.features.searchresultcontainer;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchresultmainlisting.tracker.SearchResultTrackerOld;
import fr.ixvator.tracking.domain.DomainParser;
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase;
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase;
import fr.ixvator.usecases.searchlisting.HeadersUseCase;
import fr.ixvator.usecases.searchlisting.ListingUniqueUUID;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.searchresults.SearchResultsUseCase;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;
import fr.ixvator.usecases.tracking.TrackingUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultsContainerViewModel_Factory implements Factory<SearchResultsContainerViewModel> {
  /**
   * The SavedStateHandle provider is read on each get call like the others; this factory holds no
   * handle itself.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  public final Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider;

  /**
   * Two trackers are injected side by side: SearchResultTrackerOld from the main listing feature
   * and SearchResultsContainerTracker, which SearchResultsContainerTracker_Factory in this package
   * can build.
   */
  public final Provider<SearchResultTrackerOld> searchResultTrackerOldProvider;

  public final Provider<SearchResultsContainerTracker> searchResultsContainerTrackerProvider;

  /**
   * Field names do not always repeat the type: this one supplies MapSearchAvailabilityUseCase and
   * the next supplies IsJobApplicationRedirectionUseCase, matched to the constructor by position
   * only.
   */
  public final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  public final Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider;

  public final Provider<DomainParser> domainParserProvider;

  public final Provider<TrackingUseCase> trackingUseCaseProvider;

  public final Provider<HeadersUseCase> headersUseCaseProvider;

  public final Provider<ListingUniqueUUID> listingUniqueUUIDProvider;

  /**
   * Declared with the type SearchItemListenerDelegateImpl, so injection must be able to provide
   * that exact type.
   */
  public final Provider<SearchItemListenerDelegateImpl> searchItemListenerDelegateProvider;

  /**
   * Stores the providers without calling any of them, so building the factory does no dependency
   * work; resolution is deferred to get.
   */
  public SearchResultsContainerViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<SearchResultTrackerOld> searchResultTrackerOldProvider,
      Provider<SearchResultsContainerTracker> searchResultsContainerTrackerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<DomainParser> domainParserProvider, Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<HeadersUseCase> headersUseCaseProvider,
      Provider<ListingUniqueUUID> listingUniqueUUIDProvider,
      Provider<SearchItemListenerDelegateImpl> searchItemListenerDelegateProvider) {
    this.handleProvider = handleProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
    this.getSearchSortTypeUseCaseProvider = getSearchSortTypeUseCaseProvider;
    this.searchResultTrackerOldProvider = searchResultTrackerOldProvider;
    this.searchResultsContainerTrackerProvider = searchResultsContainerTrackerProvider;
    this.isMapSearchAvailableProvider = isMapSearchAvailableProvider;
    this.isJobOfferAdUseCaseProvider = isJobOfferAdUseCaseProvider;
    this.domainParserProvider = domainParserProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.headersUseCaseProvider = headersUseCaseProvider;
    this.listingUniqueUUIDProvider = listingUniqueUUIDProvider;
    this.searchItemListenerDelegateProvider = searchItemListenerDelegateProvider;
  }

  /**
   * Resolves all fourteen providers left to right, in declaration order, and builds a new view
   * model on each call; a provider that throws aborts the build before the constructor runs.
   */
  @Override
  public SearchResultsContainerViewModel get() {
    return newInstance(handleProvider.get(), getShippableTypeUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), searchResultsUseCaseProvider.get(), getSearchSortTypeUseCaseProvider.get(), searchResultTrackerOldProvider.get(), searchResultsContainerTrackerProvider.get(), isMapSearchAvailableProvider.get(), isJobOfferAdUseCaseProvider.get(), domainParserProvider.get(), trackingUseCaseProvider.get(), headersUseCaseProvider.get(), listingUniqueUUIDProvider.get(), searchItemListenerDelegateProvider.get());
  }

  /**
   * Static entry that just calls the constructor with the providers in the same order.
   */
  public static SearchResultsContainerViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<SearchResultTrackerOld> searchResultTrackerOldProvider,
      Provider<SearchResultsContainerTracker> searchResultsContainerTrackerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<DomainParser> domainParserProvider, Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<HeadersUseCase> headersUseCaseProvider,
      Provider<ListingUniqueUUID> listingUniqueUUIDProvider,
      Provider<SearchItemListenerDelegateImpl> searchItemListenerDelegateProvider) {
    return new SearchResultsContainerViewModel_Factory(handleProvider, getShippableTypeUseCaseProvider, searchRequestModelUseCaseProvider, searchResultsUseCaseProvider, getSearchSortTypeUseCaseProvider, searchResultTrackerOldProvider, searchResultsContainerTrackerProvider, isMapSearchAvailableProvider, isJobOfferAdUseCaseProvider, domainParserProvider, trackingUseCaseProvider, headersUseCaseProvider, listingUniqueUUIDProvider, searchItemListenerDelegateProvider);
  }

  /**
   * Passes each argument straight to the SearchResultsContainerViewModel constructor in parameter
   * order, the SavedStateHandle first and the item listener delegate last; it can also be called
   * directly with ready-made dependencies, bypassing the providers.
   */
  public static SearchResultsContainerViewModel newInstance(SavedStateHandle handle,
      GetShippableTypeUseCase getShippableTypeUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase,
      SearchResultsUseCase searchResultsUseCase,
      GetSearchSortTypeUseCase getSearchSortTypeUseCase,
      SearchResultTrackerOld searchResultTrackerOld,
      SearchResultsContainerTracker searchResultsContainerTracker,
      MapSearchAvailabilityUseCase isMapSearchAvailable, IsJobApplicationRedirectionUseCase isJobOfferAdUseCase,
      DomainParser domainParser, TrackingUseCase trackingUseCase, HeadersUseCase headersUseCase,
      ListingUniqueUUID listingUniqueUUID,
      SearchItemListenerDelegateImpl searchItemListenerDelegate) {
    return new SearchResultsContainerViewModel(handle, getShippableTypeUseCase, searchRequestModelUseCase, searchResultsUseCase, getSearchSortTypeUseCase, searchResultTrackerOld, searchResultsContainerTracker, isMapSearchAvailable, isJobOfferAdUseCase, domainParser, trackingUseCase, headersUseCase, listingUniqueUUID, searchItemListenerDelegate);
  }
}
