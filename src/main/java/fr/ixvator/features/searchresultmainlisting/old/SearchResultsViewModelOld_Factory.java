/*
 * Builds SearchResultsViewModelOld instances from twenty javax.inject providers, one per
 * constructor argument, starting with the SavedStateHandle. The constructor, or create, stores the
 * providers. get asks each provider for a value in a fixed order and hands the values to
 * newInstance, which calls the view model constructor with the same argument order. newInstance
 * can also be called on its own with ready objects, skipping the providers altogether.
 */
package fr.ixvator.features.searchresultmainlisting.old;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchresultmainlisting.tracker.SearchResultTrackerOld;
import fr.ixvator.libraries.searchtracking.SearchResultTracker;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.listing.mapper.ListingViewTypeMapper;
import fr.ixvator.realestateestimationentrypoint.tracking.GarnoTecEntryPointTracker;
import fr.ixvator.tracking.domain.DomainParser;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase;
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.usecases.valtavo.HasRentalProfileUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.searchlisting.HeadersUseCase;
import fr.ixvator.usecases.searchlisting.ListingUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.searchresults.SearchResultsUseCase;
import fr.ixvator.usecases.tracking.TrackingUseCase;

import javax.inject.Provider;

/**
 * Nothing is cached here: every get call ends in a new SearchResultsViewModelOld, so each call
 * yields a distinct view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsViewModelOld_Factory implements Factory<SearchResultsViewModelOld> {
  // SavedStateHandle for the view model being built; it is the first argument passed on, ahead of
  // all use cases and trackers.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  // Source of the QuickReplyUseCase, passed third, right after the RenveLioUseCaseOld from
  // renveLioUseCaseProvider.
  public final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  public final Provider<TrackingUseCase> trackingUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  public final Provider<HeadersUseCase> headersUseCaseProvider;

  // ListingUseCase provider; its value goes ninth, between the HeadersUseCase and the
  // ListingViewTypeMapper.
  public final Provider<ListingUseCase> listingUseCaseProvider;

  public final Provider<ListingViewTypeMapper> listingViewTypeMapperProvider;

  public final Provider<SearchResultTracker> searchResultTrackerProvider;

  // Held alongside searchResultTrackerProvider. The two have different types,
  // SearchResultTrackerOld and SearchResultTracker, and both reach the view model as separate
  // arguments.
  public final Provider<SearchResultTrackerOld> searchResultTrackerOldProvider;

  public final Provider<DomainParser> domainParserProvider;

  // The value this supplies is an IsJobApplicationRedirectionUseCase, which newInstance receives
  // as isJobOfferAdUseCase, fourteenth in order.
  public final Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider;

  public final Provider<SynoZoTracker> synoZoTrackerProvider;

  // Supplies a GarnoTecEntryPointTracker, which newInstance receives as garnoTecTracker in
  // sixteenth position.
  public final Provider<GarnoTecEntryPointTracker> garnoTecTrackerProvider;

  // Provider of the ConsentManagementUseCase, seventeenth in the argument order.
  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<HasRentalProfileUseCase> hasRentalProfileUseCaseProvider;

  public final Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider;

  // Last of the twenty providers; its value is the final argument of both newInstance and the view
  // model constructor.
  public final Provider<DomainTagger> domainTaggerProvider;

  // Only stores the providers, so creating the factory resolves nothing; dependencies are fetched
  // when get runs.
  public SearchResultsViewModelOld_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<HeadersUseCase> headersUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<ListingViewTypeMapper> listingViewTypeMapperProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<SearchResultTrackerOld> searchResultTrackerOldProvider,
      Provider<DomainParser> domainParserProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider,
      Provider<GarnoTecEntryPointTracker> garnoTecTrackerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<HasRentalProfileUseCase> hasRentalProfileUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<DomainTagger> domainTaggerProvider) {
    // Each field is final and set exactly once here, so a factory always delivers from the
    // providers it was built with.
    this.handleProvider = handleProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
    this.headersUseCaseProvider = headersUseCaseProvider;
    this.listingUseCaseProvider = listingUseCaseProvider;
    this.listingViewTypeMapperProvider = listingViewTypeMapperProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.searchResultTrackerOldProvider = searchResultTrackerOldProvider;
    this.domainParserProvider = domainParserProvider;
    this.isJobOfferAdUseCaseProvider = isJobOfferAdUseCaseProvider;
    this.synoZoTrackerProvider = synoZoTrackerProvider;
    this.garnoTecTrackerProvider = garnoTecTrackerProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.hasRentalProfileUseCaseProvider = hasRentalProfileUseCaseProvider;
    this.getOnlineStoreUseCaseProvider = getOnlineStoreUseCaseProvider;
    this.domainTaggerProvider = domainTaggerProvider;
  }

  // Calls get on all twenty providers, left to right, before the view model exists. If one throws,
  // the providers before it have already produced their values and no view model is made. Each
  // call resolves the providers again, so whether a dependency is fresh or shared depends on how
  // its provider is scoped.
  @Override
  public SearchResultsViewModelOld get() {
    // The argument order here must match newInstance position by position. Neighbouring slots such
    // as SearchResultTracker and SearchResultTrackerOld hold different types that the compiler
    // checks one by one.
    return newInstance(handleProvider.get(), renveLioUseCaseProvider.get(), quickReplyUseCaseProvider.get(), adObreRiaUseCaseProvider.get(), trackingUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), searchResultsUseCaseProvider.get(), headersUseCaseProvider.get(), listingUseCaseProvider.get(), listingViewTypeMapperProvider.get(), searchResultTrackerProvider.get(), searchResultTrackerOldProvider.get(), domainParserProvider.get(), isJobOfferAdUseCaseProvider.get(), synoZoTrackerProvider.get(), garnoTecTrackerProvider.get(), consentManagementUseCaseProvider.get(), hasRentalProfileUseCaseProvider.get(), getOnlineStoreUseCaseProvider.get(), domainTaggerProvider.get());
  }

  // Static twin of the constructor: it accepts the same twenty providers in the same order and
  // returns a new factory each time.
  public static SearchResultsViewModelOld_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<HeadersUseCase> headersUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<ListingViewTypeMapper> listingViewTypeMapperProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<SearchResultTrackerOld> searchResultTrackerOldProvider,
      Provider<DomainParser> domainParserProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider,
      Provider<GarnoTecEntryPointTracker> garnoTecTrackerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<HasRentalProfileUseCase> hasRentalProfileUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<DomainTagger> domainTaggerProvider) {
    // Passes the providers through unchanged; no provider is called while the factory is being
    // built.
    return new SearchResultsViewModelOld_Factory(handleProvider, renveLioUseCaseProvider, quickReplyUseCaseProvider, adObreRiaUseCaseProvider, trackingUseCaseProvider, searchRequestModelUseCaseProvider, searchResultsUseCaseProvider, headersUseCaseProvider, listingUseCaseProvider, listingViewTypeMapperProvider, searchResultTrackerProvider, searchResultTrackerOldProvider, domainParserProvider, isJobOfferAdUseCaseProvider, synoZoTrackerProvider, garnoTecTrackerProvider, consentManagementUseCaseProvider, hasRentalProfileUseCaseProvider, getOnlineStoreUseCaseProvider, domainTaggerProvider);
  }

  // Takes plain values rather than providers and forwards them unchanged, in the order received,
  // to the SearchResultsViewModelOld constructor. No argument is checked here, so any null passes
  // straight to the constructor.
  public static SearchResultsViewModelOld newInstance(SavedStateHandle handle,
      RenveLioUseCaseOld renveLioUseCaseOld, QuickReplyUseCase quickReplyUseCase,
      AdObreRiaUseCase adObreRiaUseCase, TrackingUseCase trackingUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase,
      SearchResultsUseCase searchResultsUseCase, HeadersUseCase headersUseCase,
      ListingUseCase listingUseCase, ListingViewTypeMapper listingViewTypeMapper,
      SearchResultTracker searchResultTracker, SearchResultTrackerOld searchResultTrackerOld,
      DomainParser domainParser, IsJobApplicationRedirectionUseCase isJobOfferAdUseCase,
      SynoZoTracker synoZoTracker,
      GarnoTecEntryPointTracker garnoTecTracker,
      ConsentManagementUseCase consentManagementUseCase,
      HasRentalProfileUseCase hasRentalProfileUseCase, GetOnlineStoreUseCase getOnlineStoreUseCase,
      DomainTagger domainTagger) {
    // The only place this factory constructs the view model; both get and direct callers of
    // newInstance end here.
    return new SearchResultsViewModelOld(handle, renveLioUseCaseOld, quickReplyUseCase, adObreRiaUseCase, trackingUseCase, searchRequestModelUseCase, searchResultsUseCase, headersUseCase, listingUseCase, listingViewTypeMapper, searchResultTracker, searchResultTrackerOld, domainParser, isJobOfferAdUseCase, synoZoTracker, garnoTecTracker, consentManagementUseCase, hasRentalProfileUseCase, getOnlineStoreUseCase, domainTagger);
  }
}
