/*
 * Builds SearchResultsViewModelFactory objects for Dagger from seventeen injected providers, along
 * the same path as the legacy factory above. The constructor or create stores the providers, each
 * get() queries all of them in field order, and newInstance passes the values to the constructor.
 * Unlike the legacy factory, it takes no reference-repository provider, block-listing factory,
 * block mapper factory or block resources provider. It takes SearchResultsUseCase, HeadersUseCase
 * and ListingUseCase instead. No instance is kept, so each get() yields a new
 * SearchResultsViewModelFactory.
 */
package fr.ixvator.features.searchresultmainlisting;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchresultmainlisting.tracker.SearchResultTracker;
import fr.ixvator.libraries.map.tracking.MapTracker;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.domain.DomainParser;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase;
import fr.ixvator.usecases.listingviewtype.ListingViewTypeUseCase;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.searchlisting.HeadersUseCase;
import fr.ixvator.usecases.searchlisting.ListingUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.searchresults.SearchResultsUseCase;
import fr.ixvator.usecases.tracking.TrackingUseCase;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata mean that no scope or qualifier is recorded, so
 * each of the seventeen dependencies is resolved by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchResultsViewModelFactory_Factory implements Factory<SearchResultsViewModelFactory> {
  // Read on every get(), so each new instance receives the saved-state owner that the provider
  // returns at that moment.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<TrackingUseCase> trackingUseCaseProvider;

  private final Provider<SearchResultTracker> searchResultTrackerProvider;

  private final Provider<DomainParser> domainParserProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  // These three providers, queried twelfth to fourteenth in get(), supply the search-results,
  // headers and listing use cases that the legacy factory does not take.
  private final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  private final Provider<HeadersUseCase> headersUseCaseProvider;

  private final Provider<ListingUseCase> listingUseCaseProvider;

  private final Provider<MapTracker> mapTrackerProvider;

  // Supplies an IsJobApplicationRedirectionUseCase under a different field name. Its value becomes
  // the isJobOfferAdUseCase argument, sixteenth in this factory's order.
  private final Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider;

  private final Provider<SynoZoTracker> synoZoTrackerProvider;

  // Only keeps references to the providers, so nothing is built before get(). No null check
  // happens here, so a null provider fails only when get() queries it.
  public SearchResultsViewModelFactory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<DomainParser> domainParserProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<HeadersUseCase> headersUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider, Provider<MapTracker> mapTrackerProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    this.ownerProvider = ownerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.listingViewTypeUseCaseProvider = listingViewTypeUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.domainParserProvider = domainParserProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
    this.headersUseCaseProvider = headersUseCaseProvider;
    this.listingUseCaseProvider = listingUseCaseProvider;
    this.mapTrackerProvider = mapTrackerProvider;
    this.isJobOfferAdUseCaseProvider = isJobOfferAdUseCaseProvider;
    this.synoZoTrackerProvider = synoZoTrackerProvider;
  }

  // A fresh SearchResultsViewModelFactory is produced per call, because the factory holds no
  // instance between calls.
  @Override
  public SearchResultsViewModelFactory get() {
    // Arguments are evaluated left to right, so the providers run in field order, owner first. If
    // one of them throws, the remaining providers are never queried and newInstance is not
    // reached.
    return newInstance(ownerProvider.get(), analyticsManagerProvider.get(), renveLioUseCaseProvider.get(), listingViewTypeUseCaseProvider.get(), userRepositoryProvider.get(), quickReplyUseCaseProvider.get(), adObreRiaUseCaseProvider.get(), trackingUseCaseProvider.get(), searchResultTrackerProvider.get(), domainParserProvider.get(), searchRequestModelUseCaseProvider.get(), searchResultsUseCaseProvider.get(), headersUseCaseProvider.get(), listingUseCaseProvider.get(), mapTrackerProvider.get(), isJobOfferAdUseCaseProvider.get(), synoZoTrackerProvider.get());
  }

  // Static equivalent of the constructor. It wraps the same seventeen providers without querying
  // any of them.
  public static SearchResultsViewModelFactory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<DomainParser> domainParserProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<HeadersUseCase> headersUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider, Provider<MapTracker> mapTrackerProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    return new SearchResultsViewModelFactory_Factory(ownerProvider, analyticsManagerProvider, renveLioUseCaseProvider, listingViewTypeUseCaseProvider, userRepositoryProvider, quickReplyUseCaseProvider, adObreRiaUseCaseProvider, trackingUseCaseProvider, searchResultTrackerProvider, domainParserProvider, searchRequestModelUseCaseProvider, searchResultsUseCaseProvider, headersUseCaseProvider, listingUseCaseProvider, mapTrackerProvider, isJobOfferAdUseCaseProvider, synoZoTrackerProvider);
  }

  // Forwards dependencies that are already built, unchanged and in the same order, to the
  // SearchResultsViewModelFactory constructor. get() goes through this method, and it can also be
  // called directly without any Provider.
  public static SearchResultsViewModelFactory newInstance(SavedStateRegistryOwner owner,
      AnalyticsManager analyticsManager, RenveLioUseCase renveLioUseCase,
      ListingViewTypeUseCase listingViewTypeUseCase, UserRepository userRepository,
      QuickReplyUseCase quickReplyUseCase, AdObreRiaUseCase adObreRiaUseCase,
      TrackingUseCase trackingUseCase, SearchResultTracker searchResultTracker,
      DomainParser domainParser, SearchRequestModelUseCase searchRequestModelUseCase,
      SearchResultsUseCase searchResultsUseCase, HeadersUseCase headersUseCase,
      ListingUseCase listingUseCase, MapTracker mapTracker,
      IsJobApplicationRedirectionUseCase isJobOfferAdUseCase,
      SynoZoTracker synoZoTracker) {
    // A new object is created on each call. Any sharing would have to be done by whatever calls
    // this factory.
    return new SearchResultsViewModelFactory(owner, analyticsManager, renveLioUseCase, listingViewTypeUseCase, userRepository, quickReplyUseCase, adObreRiaUseCase, trackingUseCase, searchResultTracker, domainParser, searchRequestModelUseCase, searchResultsUseCase, headersUseCase, listingUseCase, mapTracker, isJobOfferAdUseCase, synoZoTracker);
  }
}
