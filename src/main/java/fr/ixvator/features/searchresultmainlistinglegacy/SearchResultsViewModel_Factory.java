/*
 * Builds SearchResultsViewModel instances from twenty-four providers, one for each constructor
 * argument. The constructor or create only stores the providers and calls none of them. Each call
 * to get then asks every provider for a value, in field order, and forwards the values to
 * newInstance. newInstance calls the SearchResultsViewModel constructor with them in the same
 * order. Callers that already hold the dependencies can call newInstance directly and skip the
 * providers.
 */
package fr.ixvator.features.searchresultmainlistinglegacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.search.SortType;
import fr.ixvator.features.searchresultmainlistinglegacy.mapper.BlockUIModelMapperFactory;
import fr.ixvator.features.searchresultmainlistinglegacy.mapper.BlockUIModelResourcesProvider;
import fr.ixvator.features.searchresultmainlistinglegacy.tracker.SearchResultTracker;
import fr.ixvator.libraries.experiments.ExperimentMapUserJourney;
import fr.ixvator.libraries.map.tracking.MapTracker;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainParser;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.appdata.ReferenceRepositoryProvider;
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase;
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase;
import fr.ixvator.usecases.listingverticalusecase.ListingVerticalUseCase;
import fr.ixvator.usecases.listingviewtype.ListingViewTypeUseCase;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.searchlisting.factory.SearchBlockListingUseCaseFactory;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.tracking.TrackingUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  /**
   * Each field holds one provider. The order of the fields matches the parameter order of the
   * constructor, create, get and newInstance, and all four must stay aligned when a dependency is
   * added or removed.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  private final Provider<ReferenceRepositoryProvider> referenceRepositoryProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<ListingVerticalUseCase> listingVerticalUseCaseProvider;

  private final Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider;

  private final Provider<SearchBlockListingUseCaseFactory> searchBlockListingUseCaseFactoryProvider;

  private final Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider;

  private final Provider<TrackingUseCase> trackingUseCaseProvider;

  private final Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider;

  private final Provider<SearchResultTracker> searchResultTrackerProvider;

  private final Provider<DomainParser> domainParserProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  /**
   * The field name drops the usual "Provider" suffix after the type name, unlike its neighbours.
   * It is still a Provider<BlockUIModelResourcesProvider>.
   */
  private final Provider<BlockUIModelResourcesProvider> blockUIModelResourcesProvider;

  /**
   * The Long value is unboxed to a long when passed to newInstance in get. A provider returning
   * null there throws NullPointerException.
   */
  private final Provider<Long> searchRequestIdProvider;

  /**
   * Unboxed to a primitive boolean in get, so this provider must not return null either.
   */
  private final Provider<Boolean> showCreateSavedSearchProvider;

  private final Provider<AdReferrerInfo> adReferrerInfoProvider;

  /**
   * The SortType value is forwarded to the ViewModel unchanged, with no default applied here.
   */
  private final Provider<SortType> forceSortTypeProvider;

  private final Provider<MapTracker> mapTrackerProvider;

  /**
   * The field is named for job offer ads but holds a Provider<IsJobApplicationRedirectionUseCase>,
   * and it feeds the isJobOfferAdUseCase parameter of newInstance.
   */
  private final Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider;

  private final Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider;

  private final Provider<SynoZoTracker> synoZoTrackerProvider;

  /**
   * Storing the providers without calling them defers creating every dependency until get runs.
   * Building the factory does not build the ViewModel's dependencies.
   */
  public SearchResultsViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<ReferenceRepositoryProvider> referenceRepositoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<ListingVerticalUseCase> listingVerticalUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<SearchBlockListingUseCaseFactory> searchBlockListingUseCaseFactoryProvider,
      Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<DomainParser> domainParserProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<BlockUIModelResourcesProvider> blockUIModelResourcesProvider,
      Provider<Long> searchRequestIdProvider, Provider<Boolean> showCreateSavedSearchProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider, Provider<SortType> forceSortTypeProvider,
      Provider<MapTracker> mapTrackerProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    // Plain assignments with no null checks. A null provider surfaces only later, as a
    // NullPointerException inside get.
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.listingVerticalUseCaseProvider = listingVerticalUseCaseProvider;
    this.listingViewTypeUseCaseProvider = listingViewTypeUseCaseProvider;
    this.searchBlockListingUseCaseFactoryProvider = searchBlockListingUseCaseFactoryProvider;
    this.blockUIModelMapperFactoryProvider = blockUIModelMapperFactoryProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.getSearchSortTypeUseCaseProvider = getSearchSortTypeUseCaseProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.domainParserProvider = domainParserProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.blockUIModelResourcesProvider = blockUIModelResourcesProvider;
    this.searchRequestIdProvider = searchRequestIdProvider;
    this.showCreateSavedSearchProvider = showCreateSavedSearchProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.forceSortTypeProvider = forceSortTypeProvider;
    this.mapTrackerProvider = mapTrackerProvider;
    this.isJobOfferAdUseCaseProvider = isJobOfferAdUseCaseProvider;
    this.experimentMapUserJourneyProvider = experimentMapUserJourneyProvider;
    this.synoZoTrackerProvider = synoZoTrackerProvider;
  }

  /**
   * Each call creates a new SearchResultsViewModel, because newInstance always uses new. Whether
   * the dependencies are shared between calls depends only on what each provider returns.
   */
  @Override
  public SearchResultsViewModel get() {
    // The providers are called left to right, once each per get. Swapping two arguments of the
    // same type here would still compile but would wire the wrong dependency, so the order must
    // match newInstance.
    return newInstance(analyticsManagerProvider.get(), renveLioUseCaseProvider.get(), userRepositoryProvider.get(), quickReplyUseCaseProvider.get(), referenceRepositoryProvider.get(), adObreRiaUseCaseProvider.get(), listingVerticalUseCaseProvider.get(), listingViewTypeUseCaseProvider.get(), searchBlockListingUseCaseFactoryProvider.get(), blockUIModelMapperFactoryProvider.get(), trackingUseCaseProvider.get(), getSearchSortTypeUseCaseProvider.get(), searchResultTrackerProvider.get(), domainParserProvider.get(), searchRequestModelUseCaseProvider.get(), blockUIModelResourcesProvider.get(), searchRequestIdProvider.get(), showCreateSavedSearchProvider.get(), adReferrerInfoProvider.get(), forceSortTypeProvider.get(), mapTrackerProvider.get(), isJobOfferAdUseCaseProvider.get(), experimentMapUserJourneyProvider.get(), synoZoTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same providers in the same
   * order and returns a factory that has not yet called any of them.
   */
  public static SearchResultsViewModel_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<ReferenceRepositoryProvider> referenceRepositoryProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<ListingVerticalUseCase> listingVerticalUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<SearchBlockListingUseCaseFactory> searchBlockListingUseCaseFactoryProvider,
      Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<DomainParser> domainParserProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<BlockUIModelResourcesProvider> blockUIModelResourcesProvider,
      Provider<Long> searchRequestIdProvider, Provider<Boolean> showCreateSavedSearchProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider, Provider<SortType> forceSortTypeProvider,
      Provider<MapTracker> mapTrackerProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    // Delegates straight to the constructor, so create adds no checks or caching of its own.
    return new SearchResultsViewModel_Factory(analyticsManagerProvider, renveLioUseCaseProvider, userRepositoryProvider, quickReplyUseCaseProvider, referenceRepositoryProvider, adObreRiaUseCaseProvider, listingVerticalUseCaseProvider, listingViewTypeUseCaseProvider, searchBlockListingUseCaseFactoryProvider, blockUIModelMapperFactoryProvider, trackingUseCaseProvider, getSearchSortTypeUseCaseProvider, searchResultTrackerProvider, domainParserProvider, searchRequestModelUseCaseProvider, blockUIModelResourcesProvider, searchRequestIdProvider, showCreateSavedSearchProvider, adReferrerInfoProvider, forceSortTypeProvider, mapTrackerProvider, isJobOfferAdUseCaseProvider, experimentMapUserJourneyProvider, synoZoTrackerProvider);
  }

  /**
   * Takes already-resolved values rather than providers, so it can build a ViewModel without the
   * factory. searchRequestId and showCreateSavedSearch are primitives here, which is why get
   * unboxes them.
   */
  public static SearchResultsViewModel newInstance(AnalyticsManager analyticsManager,
      RenveLioUseCase renveLioUseCase, UserRepository userRepository,
      QuickReplyUseCase quickReplyUseCase, ReferenceRepositoryProvider referenceRepositoryProvider,
      AdObreRiaUseCase adObreRiaUseCase, ListingVerticalUseCase listingVerticalUseCase,
      ListingViewTypeUseCase listingViewTypeUseCase,
      SearchBlockListingUseCaseFactory searchBlockListingUseCaseFactory,
      BlockUIModelMapperFactory blockUIModelMapperFactory, TrackingUseCase trackingUseCase,
      GetSearchSortTypeUseCase getSearchSortTypeUseCase,
      SearchResultTracker searchResultTracker, DomainParser domainParser,
      SearchRequestModelUseCase searchRequestModelUseCase,
      BlockUIModelResourcesProvider blockUIModelResourcesProvider, long searchRequestId,
      boolean showCreateSavedSearch, AdReferrerInfo adReferrerInfo, SortType forceSortType,
      MapTracker mapTracker, IsJobApplicationRedirectionUseCase isJobOfferAdUseCase,
      ExperimentMapUserJourney experimentMapUserJourney,
      SynoZoTracker synoZoTracker) {
    // Arguments are passed in the exact order of the SearchResultsViewModel constructor. This
    // mapping is positional, so both parameter lists must change together.
    return new SearchResultsViewModel(analyticsManager, renveLioUseCase, userRepository, quickReplyUseCase, referenceRepositoryProvider, adObreRiaUseCase, listingVerticalUseCase, listingViewTypeUseCase, searchBlockListingUseCaseFactory, blockUIModelMapperFactory, trackingUseCase, getSearchSortTypeUseCase, searchResultTracker, domainParser, searchRequestModelUseCase, blockUIModelResourcesProvider, searchRequestId, showCreateSavedSearch, adReferrerInfo, forceSortType, mapTracker, isJobOfferAdUseCase, experimentMapUserJourney, synoZoTracker);
  }
}
