/*
 * Dagger factory for WidgetListingShippableViewModel, which takes ten dependencies: a
 * SavedStateHandle, several use cases, two listing trackers, a ListingViewTypeMapper and a
 * WidgetListingShippableTracker. create or the constructor stores one Provider per dependency. get
 * resolves all ten in constructor-argument order and passes them to newInstance. Compared with the
 * factory for WidgetListingShippableViewModelOld, it adds the view-type mapper and the widget
 * tracker and has no UserRepository.
 */
package fr.ixvator.features.searchresultmainlisting.noresults;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchresultmainlisting.tracker.WidgetListingShippableTracker;
import fr.ixvator.listing.legacy.tracker.ListingTracker;
import fr.ixvator.listing.mapper.ListingViewTypeMapper;
import fr.ixvator.notification.tracking.CrmAdTracker;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.zalroren.quickreply.usecase.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;
import fr.ixvator.usecases.searchlisting.ListingUseCase;
import fr.ixvator.usecases.searchresults.SearchResultsUseCase;

import javax.inject.Provider;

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
public final class WidgetListingShippableViewModel_Factory implements Factory<WidgetListingShippableViewModel> {
  // As in the older factory, the SavedStateHandle comes from a Provider resolved at get time, so
  // each new ViewModel gets the handle current for that request.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  public final Provider<ListingUseCase> listingUseCaseProvider;

  public final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<ListingTracker> listingTrackerProvider;

  public final Provider<CrmAdTracker> crmTrackerProvider;

  // The view-type mapper and the widget tracker are the two dependencies this factory has and the
  // older one lacks.
  public final Provider<ListingViewTypeMapper> listingViewTypeMapperProvider;

  public final Provider<WidgetListingShippableTracker> widgetListingShippableTrackerProvider;

  public final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  // The constructor only stores the ten Providers and resolves none of them; resolution waits
  // until get.
  public WidgetListingShippableViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<ListingTracker> listingTrackerProvider, Provider<CrmAdTracker> crmTrackerProvider,
      Provider<ListingViewTypeMapper> listingViewTypeMapperProvider,
      Provider<WidgetListingShippableTracker> widgetListingShippableTrackerProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.listingUseCaseProvider = listingUseCaseProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.listingTrackerProvider = listingTrackerProvider;
    this.crmTrackerProvider = crmTrackerProvider;
    this.listingViewTypeMapperProvider = listingViewTypeMapperProvider;
    this.widgetListingShippableTrackerProvider = widgetListingShippableTrackerProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
  }

  @Override
  public WidgetListingShippableViewModel get() {
    // Resolves the ten Providers in the order of newInstance's parameters; an exception from any
    // of them propagates and no ViewModel is built.
    return newInstance(handleProvider.get(), adObreRiaUseCaseProvider.get(), listingUseCaseProvider.get(), quickReplyUseCaseProvider.get(), renveLioUseCaseProvider.get(), listingTrackerProvider.get(), crmTrackerProvider.get(), listingViewTypeMapperProvider.get(), widgetListingShippableTrackerProvider.get(), searchResultsUseCaseProvider.get());
  }

  // Static entry point the container uses; its parameter order must stay in step with the
  // constructor and with newInstance, since the values are passed by position.
  public static WidgetListingShippableViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<ListingTracker> listingTrackerProvider, Provider<CrmAdTracker> crmTrackerProvider,
      Provider<ListingViewTypeMapper> listingViewTypeMapperProvider,
      Provider<WidgetListingShippableTracker> widgetListingShippableTrackerProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider) {
    return new WidgetListingShippableViewModel_Factory(handleProvider, adObreRiaUseCaseProvider, listingUseCaseProvider, quickReplyUseCaseProvider, renveLioUseCaseProvider, listingTrackerProvider, crmTrackerProvider, listingViewTypeMapperProvider, widgetListingShippableTrackerProvider, searchResultsUseCaseProvider);
  }

  // Builds the ViewModel from ready instances; RenveLioUseCaseOld is shared with the older
  // ViewModel.
  public static WidgetListingShippableViewModel newInstance(SavedStateHandle handle,
      AdObreRiaUseCase adObreRiaUseCase, ListingUseCase listingUseCase,
      QuickReplyUseCase quickReplyUseCase, RenveLioUseCaseOld renveLioUseCase,
      ListingTracker listingTracker, CrmAdTracker crmTracker,
      ListingViewTypeMapper listingViewTypeMapper,
      WidgetListingShippableTracker widgetListingShippableTracker,
      SearchResultsUseCase searchResultsUseCase) {
    // Any change to the ViewModel's constructor parameters must be matched here, in get and in the
    // stored Providers, because every argument is passed by position.
    return new WidgetListingShippableViewModel(handle, adObreRiaUseCase, listingUseCase, quickReplyUseCase, renveLioUseCase, listingTracker, crmTracker, listingViewTypeMapper, widgetListingShippableTracker, searchResultsUseCase);
  }
}
