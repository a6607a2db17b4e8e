/*
 * Dagger factory for WidgetListingShippableViewModelOld, which takes nine dependencies: a
 * SavedStateHandle, several use cases, a UserRepository and two trackers. create or the
 * constructor stores one Provider per dependency. get resolves all nine in constructor-argument
 * order and passes them to newInstance, which is the one call site of the ViewModel constructor
 * here. Unlike the factory for WidgetListingShippableViewModel, it passes a UserRepository and has
 * no view-type mapper or widget tracker.
 */
package fr.ixvator.features.searchresultmainlisting.noresults;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.listing.legacy.tracker.ListingTracker;
import fr.ixvator.notification.tracking.CrmAdTracker;
import fr.ixvator.repositories.user.UserRepository;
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
public final class WidgetListingShippableViewModelOld_Factory implements Factory<WidgetListingShippableViewModelOld> {
  // The SavedStateHandle Provider is resolved in get like every other dependency, so each
  // ViewModel built receives whatever handle the Provider returns at that moment.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  public final Provider<ListingUseCase> listingUseCaseProvider;

  public final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  // This UserRepository dependency appears only in this factory; the newer ViewModel's factory has
  // no such field.
  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<ListingTracker> listingTrackerProvider;

  public final Provider<CrmAdTracker> crmTrackerProvider;

  public final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  // The constructor only stores the Providers and resolves none of them, so building the factory
  // is cheap and cannot fail on a dependency.
  public WidgetListingShippableViewModelOld_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ListingTracker> listingTrackerProvider, Provider<CrmAdTracker> crmTrackerProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.listingUseCaseProvider = listingUseCaseProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.listingTrackerProvider = listingTrackerProvider;
    this.crmTrackerProvider = crmTrackerProvider;
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
  }

  @Override
  public WidgetListingShippableViewModelOld get() {
    // All nine Providers are resolved on each call, in the order of newInstance's parameters; an
    // exception from any of them means no ViewModel is built.
    return newInstance(handleProvider.get(), adObreRiaUseCaseProvider.get(), listingUseCaseProvider.get(), quickReplyUseCaseProvider.get(), renveLioUseCaseProvider.get(), userRepositoryProvider.get(), listingTrackerProvider.get(), crmTrackerProvider.get(), searchResultsUseCaseProvider.get());
  }

  // Static entry point the container uses to wrap the nine Providers; its parameter order must
  // match the constructor's.
  public static WidgetListingShippableViewModelOld_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ListingTracker> listingTrackerProvider, Provider<CrmAdTracker> crmTrackerProvider,
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider) {
    return new WidgetListingShippableViewModelOld_Factory(handleProvider, adObreRiaUseCaseProvider, listingUseCaseProvider, quickReplyUseCaseProvider, renveLioUseCaseProvider, userRepositoryProvider, listingTrackerProvider, crmTrackerProvider, searchResultsUseCaseProvider);
  }

  // Takes ready instances in the same order as the ViewModel constructor; Hilt's ViewModel support
  // usually reaches it through get rather than directly.
  public static WidgetListingShippableViewModelOld newInstance(SavedStateHandle handle,
      AdObreRiaUseCase adObreRiaUseCase, ListingUseCase listingUseCase,
      QuickReplyUseCase quickReplyUseCase, RenveLioUseCaseOld renveLioUseCase,
      UserRepository userRepository, ListingTracker listingTracker, CrmAdTracker crmTracker,
      SearchResultsUseCase searchResultsUseCase) {
    return new WidgetListingShippableViewModelOld(handle, adObreRiaUseCase, listingUseCase, quickReplyUseCase, renveLioUseCase, userRepository, listingTracker, crmTracker, searchResultsUseCase);
  }
}
