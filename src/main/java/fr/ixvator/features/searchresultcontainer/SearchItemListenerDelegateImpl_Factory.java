/*
 * Builds SearchItemListenerDelegateImpl objects from eighteen providers. These cover saved state,
 * several trackers, search-request, listing, sort, search-result and other use cases, a listing
 * view-type mapper, consent management and a coroutine dispatcher. The constructor stores every
 * provider. get() draws one value from each, in constructor order, and passes them through
 * newInstance() to the delegate's constructor. create() wraps a set of providers in a new factory
 * without resolving any of them. The dispatcher is the binding qualified by Dispatcher, as the
 * annotation records.
 */
package fr.ixvator.features.searchresultcontainer;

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
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.getonlinestore.GetOnlineStoreUseCase;
import fr.ixvator.usecases.getsearchsorttype.GetSearchSortTypeUseCase;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.usecases.valtavo.HasRentalProfileUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.searchlisting.ListingUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.searchresults.SearchResultsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata(
    "fr.ixvator.libraries.dispatchers.Dispatcher"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchItemListenerDelegateImpl_Factory implements Factory<SearchItemListenerDelegateImpl> {
  // The SavedStateHandle comes first in every argument list. Like every other dependency, it is
  // resolved only when get() runs, not when the factory is built.
  public final Provider<SavedStateHandle> handleProvider;

  // Two result trackers are injected side by side. SearchResultTracker comes from the
  // search-tracking library and SearchResultTrackerOld from the main-listing feature. They are
  // distinct types, and their slots (second and third) cannot be exchanged.
  public final Provider<SearchResultTracker> searchResultTrackerProvider;

  public final Provider<SearchResultTrackerOld> searchResultTrackerOldProvider;

  public final Provider<SynoZoTracker> synoZoTrackerProvider;

  // This is the same SearchRequestModelUseCase type that the search-location view model receives,
  // so both resolve through whatever binding exists for that type.
  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<ListingViewTypeMapper> listingViewTypeMapperProvider;

  public final Provider<HasRentalProfileUseCase> hasRentalProfileUseCaseProvider;

  public final Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider;

  // The field name drops part of the type name. newInstance() receives this dependency as
  // garnoTecTracker, in ninth position.
  public final Provider<GarnoTecEntryPointTracker> garnoTecTrackerProvider;

  // The field is named renveLioUseCaseProvider but its type is RenveLioUseCaseOld; go by the type
  // when rewiring.
  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  public final Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider;

  public final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  public final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  public final Provider<ListingUseCase> listingUseCaseProvider;

  // GetPageEventOnSynoZoClick is in this package, so no import is needed for it.
  public final Provider<GetPageEventOnSynoZoClick> getPageEventOnSynoZoClickProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  // The dispatcher provider is last in the argument order. Which CoroutineDispatcher it yields
  // depends on the qualifier value on its binding, not on anything in this class.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The parameter order here, in create() and in newInstance() matches the field order and the
  // delegate's constructor. Adding, removing or reordering a dependency means changing all these
  // lists and the get() call together, or arguments of the same type could be swapped silently.
  public SearchItemListenerDelegateImpl_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<SearchResultTrackerOld> searchResultTrackerOldProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ListingViewTypeMapper> listingViewTypeMapperProvider,
      Provider<HasRentalProfileUseCase> hasRentalProfileUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<GarnoTecEntryPointTracker> garnoTecTrackerProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<GetPageEventOnSynoZoClick> getPageEventOnSynoZoClickProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.handleProvider = handleProvider;
    this.searchResultTrackerProvider = searchResultTrackerProvider;
    this.searchResultTrackerOldProvider = searchResultTrackerOldProvider;
    this.synoZoTrackerProvider = synoZoTrackerProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.listingViewTypeMapperProvider = listingViewTypeMapperProvider;
    this.hasRentalProfileUseCaseProvider = hasRentalProfileUseCaseProvider;
    this.getSearchSortTypeUseCaseProvider = getSearchSortTypeUseCaseProvider;
    this.garnoTecTrackerProvider = garnoTecTrackerProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.getOnlineStoreUseCaseProvider = getOnlineStoreUseCaseProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
    this.listingUseCaseProvider = listingUseCaseProvider;
    this.getPageEventOnSynoZoClickProvider = getPageEventOnSynoZoClickProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchItemListenerDelegateImpl get() {
    // Every provider is called on each get(), so each delegate receives whatever those providers
    // return at that moment. An unscoped binding yields new objects per delegate, while a scoped
    // one hands back a shared instance. If any provider throws, construction stops before the
    // delegate is created, and the exception reaches the caller.
    return newInstance(handleProvider.get(), searchResultTrackerProvider.get(), searchResultTrackerOldProvider.get(), synoZoTrackerProvider.get(), searchRequestModelUseCaseProvider.get(), listingViewTypeMapperProvider.get(), hasRentalProfileUseCaseProvider.get(), getSearchSortTypeUseCaseProvider.get(), garnoTecTrackerProvider.get(), renveLioUseCaseProvider.get(), adObreRiaUseCaseProvider.get(), getOnlineStoreUseCaseProvider.get(), quickReplyUseCaseProvider.get(), searchResultsUseCaseProvider.get(), listingUseCaseProvider.get(), getPageEventOnSynoZoClickProvider.get(), consentManagementUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static SearchItemListenerDelegateImpl_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<SearchResultTracker> searchResultTrackerProvider,
      Provider<SearchResultTrackerOld> searchResultTrackerOldProvider,
      Provider<SynoZoTracker> synoZoTrackerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ListingViewTypeMapper> listingViewTypeMapperProvider,
      Provider<HasRentalProfileUseCase> hasRentalProfileUseCaseProvider,
      Provider<GetSearchSortTypeUseCase> getSearchSortTypeUseCaseProvider,
      Provider<GarnoTecEntryPointTracker> garnoTecTrackerProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<GetOnlineStoreUseCase> getOnlineStoreUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<GetPageEventOnSynoZoClick> getPageEventOnSynoZoClickProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only the eighteen provider references are stored here; none is called until get().
    return new SearchItemListenerDelegateImpl_Factory(handleProvider, searchResultTrackerProvider, searchResultTrackerOldProvider, synoZoTrackerProvider, searchRequestModelUseCaseProvider, listingViewTypeMapperProvider, hasRentalProfileUseCaseProvider, getSearchSortTypeUseCaseProvider, garnoTecTrackerProvider, renveLioUseCaseProvider, adObreRiaUseCaseProvider, getOnlineStoreUseCaseProvider, quickReplyUseCaseProvider, searchResultsUseCaseProvider, listingUseCaseProvider, getPageEventOnSynoZoClickProvider, consentManagementUseCaseProvider, dispatcherProvider);
  }

  // This is the direct construction path for callers that already hold every dependency. Each
  // argument is forwarded unchanged and in the same order to the delegate's constructor.
  public static SearchItemListenerDelegateImpl newInstance(SavedStateHandle handle,
      SearchResultTracker searchResultTracker,
      SearchResultTrackerOld searchResultTrackerOld,
      SynoZoTracker synoZoTracker,
      SearchRequestModelUseCase searchRequestModelUseCase,
      ListingViewTypeMapper listingViewTypeMapper, HasRentalProfileUseCase hasRentalProfileUseCase,
      GetSearchSortTypeUseCase getSearchSortTypeUseCase,
      GarnoTecEntryPointTracker garnoTecTracker,
      RenveLioUseCaseOld renveLioUseCase, AdObreRiaUseCase adObreRiaUseCase,
      GetOnlineStoreUseCase getOnlineStoreUseCase, QuickReplyUseCase quickReplyUseCase,
      SearchResultsUseCase searchResultsUseCase, ListingUseCase listingUseCase,
      GetPageEventOnSynoZoClick getPageEventOnSynoZoClick,
      ConsentManagementUseCase consentManagementUseCase, CoroutineDispatcher dispatcher) {
    return new SearchItemListenerDelegateImpl(handle, searchResultTracker, searchResultTrackerOld, synoZoTracker, searchRequestModelUseCase, listingViewTypeMapper, hasRentalProfileUseCase, getSearchSortTypeUseCase, garnoTecTracker, renveLioUseCase, adObreRiaUseCase, getOnlineStoreUseCase, quickReplyUseCase, searchResultsUseCase, listingUseCase, getPageEventOnSynoZoClick, consentManagementUseCase, dispatcher);
  }
}
