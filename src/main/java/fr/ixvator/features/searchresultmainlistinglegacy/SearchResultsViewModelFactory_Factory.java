/*
 * Builds SearchResultsViewModelFactory objects on request for the Dagger dependency graph. An
 * instance holds one javax.inject.Provider per dependency and resolves none of them until get() is
 * called. get() then pulls a value from each provider in a fixed order and passes them all to
 * newInstance, which calls the SearchResultsViewModelFactory constructor. create is a static route
 * to a new instance of this class, and newInstance can be used directly when the dependencies are
 * already at hand. Nothing is cached, so every get() call constructs a new factory object.
 */
package fr.ixvator.features.searchresultmainlistinglegacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.features.searchresultmainlistinglegacy.mapper.BlockUIModelMapperFactory;
import fr.ixvator.features.searchresultmainlistinglegacy.mapper.BlockUIModelResourcesProvider;
import fr.ixvator.features.searchresultmainlistinglegacy.tracker.SearchResultTracker;
import fr.ixvator.libraries.experiments.ExperimentMapUserJourney;
import fr.ixvator.libraries.map.tracking.MapTracker;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainParser;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.appdata.ReferenceRepositoryProvider;
import fr.ixvator.usecases.featureeligibility.search.SearchVerticalEligibilityUseCase;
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

/**
 * Implements Dagger's Factory, which extends Provider, so the graph can ask this object for a
 * value each time one is needed.
 */
@DaggerGenerated
public final class SearchResultsViewModelFactory_Factory implements Factory<SearchResultsViewModelFactory> {
  /**
   * Each field stores a provider rather than a resolved value, so building this object creates no
   * dependencies; all fields are final and set once in the constructor.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  /**
   * This provider yields a ReferenceRepositoryProvider, which newInstance receives under the
   * parameter name referenceRepository.
   */
  private final Provider<ReferenceRepositoryProvider> referenceRepositoryProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<ListingVerticalUseCase> listingVerticalUseCaseProvider;

  private final Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider;

  /**
   * Supplies a SearchBlockListingUseCaseFactory, and the view-model factory receives that factory
   * object itself, not a use case made from it.
   */
  private final Provider<SearchBlockListingUseCaseFactory> searchBlockListingUseCaseFactoryProvider;

  private final Provider<BlockUIModelMapperFactory> blockUIModelMapperFactoryProvider;

  private final Provider<TrackingUseCase> trackingUseCaseProvider;

  private final Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider;

  private final Provider<SearchResultTracker> searchResultTrackerProvider;

  private final Provider<DomainParser> domainParserProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<SearchVerticalEligibilityUseCase> searchVerticalEligibilityUseCaseProvider;

  /**
   * Holds a provider of BlockUIModelResourcesProvider even though its name lacks the usual
   * Provider suffix; get() calls get() on it once per call.
   */
  private final Provider<BlockUIModelResourcesProvider> blockUIModelResourcesProvider;

  private final Provider<MapTracker> mapTrackerProvider;

  /**
   * Holds a provider of IsJobApplicationRedirectionUseCase; this class uses the name
   * isJobOfferAdUseCase for it throughout, down to the argument passed to the constructor.
   */
  private final Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider;

  private final Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider;

  private final Provider<SynoZoTracker> synoZoTrackerProvider;

  /**
   * Stores each provider as given and calls none of them, so constructing this object is cheap; a
   * null provider is accepted here and only fails with NullPointerException when get() reaches it.
   */
  public SearchResultsViewModelFactory_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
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
      Provider<SearchVerticalEligibilityUseCase> searchVerticalEligibilityUseCaseProvider,
      Provider<BlockUIModelResourcesProvider> blockUIModelResourcesProvider,
      Provider<MapTracker> mapTrackerProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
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
    this.searchVerticalEligibilityUseCaseProvider = searchVerticalEligibilityUseCaseProvider;
    this.blockUIModelResourcesProvider = blockUIModelResourcesProvider;
    this.mapTrackerProvider = mapTrackerProvider;
    this.isJobOfferAdUseCaseProvider = isJobOfferAdUseCaseProvider;
    this.experimentMapUserJourneyProvider = experimentMapUserJourneyProvider;
    this.synoZoTrackerProvider = synoZoTrackerProvider;
  }

  /**
   * Each call resolves every provider again and returns a new SearchResultsViewModelFactory; the
   * providers, not this class, decide whether the dependencies are shared between calls.
   */
  @Override
  public SearchResultsViewModelFactory get() {
    // Java evaluates the arguments left to right, so providers are asked in declaration order from
    // analyticsManagerProvider to synoZoTrackerProvider; if one throws, the later providers are
    // not called and no factory is built.
    return newInstance(analyticsManagerProvider.get(), renveLioUseCaseProvider.get(), userRepositoryProvider.get(), quickReplyUseCaseProvider.get(), referenceRepositoryProvider.get(), adObreRiaUseCaseProvider.get(), listingVerticalUseCaseProvider.get(), listingViewTypeUseCaseProvider.get(), searchBlockListingUseCaseFactoryProvider.get(), blockUIModelMapperFactoryProvider.get(), trackingUseCaseProvider.get(), getSearchSortTypeUseCaseProvider.get(), searchResultTrackerProvider.get(), domainParserProvider.get(), searchRequestModelUseCaseProvider.get(), searchVerticalEligibilityUseCaseProvider.get(), blockUIModelResourcesProvider.get(), mapTrackerProvider.get(), isJobOfferAdUseCaseProvider.get(), experimentMapUserJourneyProvider.get(), synoZoTrackerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same parameters in the same order and
   * returning a new instance on each call.
   */
  public static SearchResultsViewModelFactory_Factory create(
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
      Provider<SearchVerticalEligibilityUseCase> searchVerticalEligibilityUseCaseProvider,
      Provider<BlockUIModelResourcesProvider> blockUIModelResourcesProvider,
      Provider<MapTracker> mapTrackerProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<ExperimentMapUserJourney> experimentMapUserJourneyProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    return new SearchResultsViewModelFactory_Factory(analyticsManagerProvider, renveLioUseCaseProvider, userRepositoryProvider, quickReplyUseCaseProvider, referenceRepositoryProvider, adObreRiaUseCaseProvider, listingVerticalUseCaseProvider, listingViewTypeUseCaseProvider, searchBlockListingUseCaseFactoryProvider, blockUIModelMapperFactoryProvider, trackingUseCaseProvider, getSearchSortTypeUseCaseProvider, searchResultTrackerProvider, domainParserProvider, searchRequestModelUseCaseProvider, searchVerticalEligibilityUseCaseProvider, blockUIModelResourcesProvider, mapTrackerProvider, isJobOfferAdUseCaseProvider, experimentMapUserJourneyProvider, synoZoTrackerProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers can build the view-model factory without going
   * through providers; get() also routes through here, so both paths share one constructor call.
   */
  public static SearchResultsViewModelFactory newInstance(AnalyticsManager analyticsManager,
      RenveLioUseCase renveLioUseCase, UserRepository userRepository,
      QuickReplyUseCase quickReplyUseCase, ReferenceRepositoryProvider referenceRepository,
      AdObreRiaUseCase adObreRiaUseCase, ListingVerticalUseCase listingVerticalUseCase,
      ListingViewTypeUseCase listingViewTypeUseCase,
      SearchBlockListingUseCaseFactory searchBlockListingUseCaseFactory,
      BlockUIModelMapperFactory blockUIModelMapperFactory, TrackingUseCase trackingUseCase,
      GetSearchSortTypeUseCase getSearchSortTypeUseCase, SearchResultTracker searchResultTracker,
      DomainParser domainParser, SearchRequestModelUseCase searchRequestModelUseCase,
      SearchVerticalEligibilityUseCase searchVerticalEligibilityUseCase,
      BlockUIModelResourcesProvider blockUIModelResourcesProvider, MapTracker mapTracker,
      IsJobApplicationRedirectionUseCase isJobOfferAdUseCase,
      ExperimentMapUserJourney experimentMapUserJourney,
      SynoZoTracker synoZoTracker) {
    // Arguments are passed positionally, so their order here must match the
    // SearchResultsViewModelFactory constructor; the method adds no logic of its own.
    return new SearchResultsViewModelFactory(analyticsManager, renveLioUseCase, userRepository, quickReplyUseCase, referenceRepository, adObreRiaUseCase, listingVerticalUseCase, listingViewTypeUseCase, searchBlockListingUseCaseFactory, blockUIModelMapperFactory, trackingUseCase, getSearchSortTypeUseCase, searchResultTracker, domainParser, searchRequestModelUseCase, searchVerticalEligibilityUseCase, blockUIModelResourcesProvider, mapTracker, isJobOfferAdUseCase, experimentMapUserJourney, synoZoTracker);
  }
}
