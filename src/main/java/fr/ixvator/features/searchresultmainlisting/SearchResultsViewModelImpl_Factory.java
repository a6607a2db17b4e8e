/*
 * Supplies SearchResultsViewModelImpl instances by holding one Provider per constructor dependency
 * and resolving them only when get() runs. The constructor and create only store the providers, so
 * nothing is fetched or built at wiring time. get() pulls a value from every provider in a fixed
 * order and hands them to newInstance, which calls the view model constructor. Because that path
 * always ends in new, each get() call returns a fresh view model. newInstance can also be called
 * directly with ready objects, which skips the providers entirely.
 */
package fr.ixvator.features.searchresultmainlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchresultmainlisting.tracker.SearchResultTracker;
import fr.ixvator.libraries.map.tracking.MapTracker;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.navigation.search.AdReferrerInfo;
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
 * ScopeMetadata names no scope here, and nothing in the class keeps a built view model, so
 * repeated get() calls never return the same object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchResultsViewModelImpl_Factory implements Factory<SearchResultsViewModelImpl> {
  // Each final field holds the Provider for one constructor argument, kept unresolved so the
  // dependencies can be wired before any of them is created; the set of providers cannot change
  // after construction.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<TrackingUseCase> trackingUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  private final Provider<HeadersUseCase> headersUseCaseProvider;

  private final Provider<ListingUseCase> listingUseCaseProvider;

  private final Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider;

  private final Provider<SearchResultTracker> searchResultTrackerProvider;

  private final Provider<DomainParser> domainParserProvider;

  // Boxed as Long because Provider takes only reference types, while newInstance wants a primitive
  // long, so get() unboxes the value and a null from this provider throws NullPointerException
  // before the view model exists.
  private final Provider<Long> searchRequestIdProvider;

  // Unboxed the same way as the request id: the Boolean becomes the primitive
  // showCreateSavedSearch argument, and a null throws inside get().
  private final Provider<Boolean> showCreateSavedSearchProvider;

  private final Provider<AdReferrerInfo> adReferrerInfoProvider;

  private final Provider<MapTracker> mapTrackerProvider;

  // The field name differs from its IsJobApplicationRedirectionUseCase type; only its position in
  // the argument list decides which constructor parameter it feeds.
  private final Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider;

  private final Provider<SynoZoTracker> synoZoTrackerProvider;

  // Only copies references and calls no get(), so creating this factory does not create any
  // dependency; a null provider passes through unnoticed and fails only when get() dereferences
  // it.
  public SearchResultsViewModelImpl_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<HeadersUseCase> headersUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<DomainParser> domainParserProvider, Provider<Long> searchRequestIdProvider,
      Provider<Boolean> showCreateSavedSearchProvider, Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<MapTracker> mapTrackerProvider, Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
    this.headersUseCaseProvider = headersUseCaseProvider;
    this.listingUseCaseProvider = listingUseCaseProvider;
    this.listingViewTypeUseCaseProvider = listingViewTypeUseCaseProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.domainParserProvider = domainParserProvider;
    this.searchRequestIdProvider = searchRequestIdProvider;
    this.showCreateSavedSearchProvider = showCreateSavedSearchProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.mapTrackerProvider = mapTrackerProvider;
    this.isJobOfferAdUseCaseProvider = isJobOfferAdUseCaseProvider;
    this.synoZoTrackerProvider = synoZoTrackerProvider;
  }

  @Override
  public SearchResultsViewModelImpl get() {
    // Java evaluates the arguments left to right, so providers are resolved from analyticsManager
    // through synoZoTracker; if one throws, the later ones are never asked and no view model is
    // made. For example, a null from searchRequestIdProvider fails on the fourteenth argument,
    // after thirteen dependencies have already been obtained.
    return newInstance(analyticsManagerProvider.get(), renveLioUseCaseProvider.get(), userRepositoryProvider.get(), quickReplyUseCaseProvider.get(), adObreRiaUseCaseProvider.get(), trackingUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), searchResultsUseCaseProvider.get(), headersUseCaseProvider.get(), listingUseCaseProvider.get(), listingViewTypeUseCaseProvider.get(), searchResultTrackerProvider.get(), domainParserProvider.get(), searchRequestIdProvider.get(), showCreateSavedSearchProvider.get(), adReferrerInfoProvider.get(), mapTrackerProvider.get(), isJobOfferAdUseCaseProvider.get(), synoZoTrackerProvider.get());
  }

  // Static entry point that wraps the constructor; like it, this resolves nothing, so the
  // providers' targets may be created later, when get() is first called.
  public static SearchResultsViewModelImpl_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<HeadersUseCase> headersUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<DomainParser> domainParserProvider, Provider<Long> searchRequestIdProvider,
      Provider<Boolean> showCreateSavedSearchProvider, Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<MapTracker> mapTrackerProvider, Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider) {
    return new SearchResultsViewModelImpl_Factory(analyticsManagerProvider, renveLioUseCaseProvider, userRepositoryProvider, quickReplyUseCaseProvider, adObreRiaUseCaseProvider, trackingUseCaseProvider, searchRequestModelUseCaseProvider, searchResultsUseCaseProvider, headersUseCaseProvider, listingUseCaseProvider, listingViewTypeUseCaseProvider, searchResultTrackerProvider, domainParserProvider, searchRequestIdProvider, showCreateSavedSearchProvider, adReferrerInfoProvider, mapTrackerProvider, isJobOfferAdUseCaseProvider, synoZoTrackerProvider);
  }

  // Takes already resolved values, with searchRequestId and showCreateSavedSearch as primitives,
  // and forwards them unchanged and in the same order to the SearchResultsViewModelImpl
  // constructor; get() relies on it, and callers holding the objects can use it without providers.
  public static SearchResultsViewModelImpl newInstance(AnalyticsManager analyticsManager,
      RenveLioUseCase renveLioUseCase, UserRepository userRepository,
      QuickReplyUseCase quickReplyUseCase, AdObreRiaUseCase adObreRiaUseCase,
      TrackingUseCase trackingUseCase, SearchRequestModelUseCase searchRequestModelUseCase,
      SearchResultsUseCase searchResultsUseCase, HeadersUseCase headersUseCase,
      ListingUseCase listingUseCase, ListingViewTypeUseCase listingViewTypeUseCase,
      SearchResultTracker searchResultTracker, DomainParser domainParser, long searchRequestId,
      boolean showCreateSavedSearch, AdReferrerInfo adReferrerInfo, MapTracker mapTracker,
      IsJobApplicationRedirectionUseCase isJobOfferAdUseCase,
      SynoZoTracker synoZoTracker) {
    return new SearchResultsViewModelImpl(analyticsManager, renveLioUseCase, userRepository, quickReplyUseCase, adObreRiaUseCase, trackingUseCase, searchRequestModelUseCase, searchResultsUseCase, headersUseCase, listingUseCase, listingViewTypeUseCase, searchResultTracker, domainParser, searchRequestId, showCreateSavedSearch, adReferrerInfo, mapTracker, isJobOfferAdUseCase, synoZoTracker);
  }
}
