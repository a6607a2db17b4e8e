/*
 * Supplies SearchResultsViewModel instances to Dagger. The factory is built once with twenty-two
 * Providers, one per dependency. Each get() call asks every Provider for a value and passes the
 * results to newInstance, which calls the view model's constructor. The Providers are queried on
 * each get() and not at construction, so the factory holds no dependency values itself, and
 * whether two view models share a dependency depends on how that Provider is bound. The fields,
 * the constructor, create, get and newInstance all list the dependencies in one order, and a new
 * dependency has to go into the same position in each.
 */
package fr.ixvator.features.searchresultmainlisting;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchresultmainlisting.tracker.SearchResultTrackerOld;
import fr.ixvator.libraries.searchtracking.SearchResultTracker;
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker;
import fr.ixvator.listing.mapper.ListingViewTypeMapper;
import fr.ixvator.realestateestimationentrypoint.tracking.LegacyGarnoTecEntryPointTracker;
import fr.ixvator.realestateestimationentrypoint.tracking.GarnoTecEntryPointTracker;
import fr.ixvator.repositories.user.UserRepository;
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
 * Implements Dagger's Factory, so the graph calls get() whenever it needs a
 * SearchResultsViewModel; the metadata names no scope and no qualifiers, and each get() call
 * builds a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchResultsViewModel_Factory implements Factory<SearchResultsViewModel> {
  /**
   * Source of the SavedStateHandle given to the view model; this field and the twenty-one after it
   * are public and final, and only the constructor sets them.
   */
  public final Provider<SavedStateHandle> handleProvider;

  /**
   * Supplies the RenveLioUseCaseOld value passed as the view model's second constructor argument.
   */
  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  public final Provider<TrackingUseCase> trackingUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  public final Provider<HeadersUseCase> headersUseCaseProvider;

  public final Provider<ListingUseCase> listingUseCaseProvider;

  public final Provider<ListingViewTypeMapper> listingViewTypeMapperProvider;

  /**
   * Supplies the current search tracker; the next field supplies the older one, and the view model
   * receives both.
   */
  public final Provider<SearchResultTracker> searchResultTrackerProvider;

  /**
   * Passed as its own argument next to the SearchResultTracker above, so the view model gets both
   * trackers at once.
   */
  public final Provider<SearchResultTrackerOld> searchResultTrackerOldProvider;

  public final Provider<DomainParser> domainParserProvider;

  /**
   * Holds a Provider of IsJobApplicationRedirectionUseCase, whatever the field name suggests; it
   * feeds the isJobOfferAdUseCase parameter of newInstance.
   */
  public final Provider<IsJobApplicationRedirectionUseCase> isJobOfferAdUseCaseProvider;

  public final Provider<SynoZoTracker> synoZoTrackerProvider;

  public final Provider<GarnoTecEntryPointTracker> garnoTecTrackerProvider;

  /**
   * As with the search trackers, the legacy and current GarnoTecEntryPointTracker Providers are
   * both kept and both passed to the view model.
   */
  public final Provider<LegacyGarnoTecEntryPointTracker> legacyGarnoTecTrackerProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<HasRentalProfileUseCase> hasRentalProfileUseCaseProvider;

  public final Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider;

  public final Provider<DomainTagger> domainTaggerProvider;

  /**
   * Stores each Provider without calling it, so building the factory creates no dependency; a null
   * Provider is not checked here and fails only when get() dereferences it.
   */
  public SearchResultsViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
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
      Provider<LegacyGarnoTecEntryPointTracker> legacyGarnoTecTrackerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<HasRentalProfileUseCase> hasRentalProfileUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<DomainTagger> domainTaggerProvider) {
    this.handleProvider = handleProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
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
    this.legacyGarnoTecTrackerProvider = legacyGarnoTecTrackerProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.hasRentalProfileUseCaseProvider = hasRentalProfileUseCaseProvider;
    this.getOnlineStoreUseCaseProvider = getOnlineStoreUseCaseProvider;
    this.domainTaggerProvider = domainTaggerProvider;
  }

  @Override
  public SearchResultsViewModel get() {
    // Java evaluates the arguments left to right, so the Providers are called in parameter order
    // and each dependency is built before the next. If one Provider throws, no view model is built
    // and the Providers after it are not called.
    return newInstance(handleProvider.get(), renveLioUseCaseProvider.get(), userRepositoryProvider.get(), quickReplyUseCaseProvider.get(), adObreRiaUseCaseProvider.get(), trackingUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), searchResultsUseCaseProvider.get(), headersUseCaseProvider.get(), listingUseCaseProvider.get(), listingViewTypeMapperProvider.get(), searchResultTrackerProvider.get(), searchResultTrackerOldProvider.get(), domainParserProvider.get(), isJobOfferAdUseCaseProvider.get(), synoZoTrackerProvider.get(), garnoTecTrackerProvider.get(), legacyGarnoTecTrackerProvider.get(), consentManagementUseCaseProvider.get(), hasRentalProfileUseCaseProvider.get(), getOnlineStoreUseCaseProvider.get(), domainTaggerProvider.get());
  }

  /**
   * Only forwards to the constructor; each call returns a new factory, whereas the key factory in
   * this package returns one shared instance.
   */
  public static SearchResultsViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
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
      Provider<LegacyGarnoTecEntryPointTracker> legacyGarnoTecTrackerProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<HasRentalProfileUseCase> hasRentalProfileUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<DomainTagger> domainTaggerProvider) {
    return new SearchResultsViewModel_Factory(handleProvider, renveLioUseCaseProvider, userRepositoryProvider, quickReplyUseCaseProvider, adObreRiaUseCaseProvider, trackingUseCaseProvider, searchRequestModelUseCaseProvider, searchResultsUseCaseProvider, headersUseCaseProvider, listingUseCaseProvider, listingViewTypeMapperProvider, searchResultTrackerProvider, searchResultTrackerOldProvider, domainParserProvider, isJobOfferAdUseCaseProvider, synoZoTrackerProvider, garnoTecTrackerProvider, legacyGarnoTecTrackerProvider, consentManagementUseCaseProvider, hasRentalProfileUseCaseProvider, getOnlineStoreUseCaseProvider, domainTaggerProvider);
  }

  /**
   * Builds the view model directly from values that are already resolved, bypassing the Providers;
   * get() uses it, and tests or callers can pass their own dependencies.
   */
  public static SearchResultsViewModel newInstance(SavedStateHandle handle,
      RenveLioUseCaseOld renveLioUseCase, UserRepository userRepository,
      QuickReplyUseCase quickReplyUseCase, AdObreRiaUseCase adObreRiaUseCase,
      TrackingUseCase trackingUseCase, SearchRequestModelUseCase searchRequestModelUseCase,
      SearchResultsUseCase searchResultsUseCase, HeadersUseCase headersUseCase,
      ListingUseCase listingUseCase, ListingViewTypeMapper listingViewTypeMapper,
      SearchResultTracker searchResultTracker, SearchResultTrackerOld searchResultTrackerOld,
      DomainParser domainParser, IsJobApplicationRedirectionUseCase isJobOfferAdUseCase,
      SynoZoTracker synoZoTracker,
      GarnoTecEntryPointTracker garnoTecTracker,
      LegacyGarnoTecEntryPointTracker legacyGarnoTecTracker,
      ConsentManagementUseCase consentManagementUseCase,
      HasRentalProfileUseCase hasRentalProfileUseCase, GetOnlineStoreUseCase getOnlineStoreUseCase,
      DomainTagger domainTagger) {
    // Passes every argument unchanged and in the same order to the view model's constructor.
    return new SearchResultsViewModel(handle, renveLioUseCase, userRepository, quickReplyUseCase, adObreRiaUseCase, trackingUseCase, searchRequestModelUseCase, searchResultsUseCase, headersUseCase, listingUseCase, listingViewTypeMapper, searchResultTracker, searchResultTrackerOld, domainParser, isJobOfferAdUseCase, synoZoTracker, garnoTecTracker, legacyGarnoTecTracker, consentManagementUseCase, hasRentalProfileUseCase, getOnlineStoreUseCase, domainTagger);
  }
}
