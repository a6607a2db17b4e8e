/*
 * Supplies ListingViewModelImpl.Factory objects to Dagger through nine providers, one per
 * constructor argument of that Factory. create or the constructor only store the providers. Each
 * get then asks every provider for one value and hands the nine values, in constructor order, to
 * newInstance, which calls new on the Factory. The final provider fields are the only state.
 * Nothing is cached between calls, so every get yields a distinct Factory.
 */
package fr.ixvator.listing.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.listing.legacy.tracker.ListingTracker;
import fr.ixvator.notification.tracking.CrmAdTracker;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.listingviewtype.ListingViewTypeUseCase;
import fr.ixvator.usecases.quickreply.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListingViewModelImpl_Factory_Factory implements Factory<ListingViewModelImpl.Factory> {
  /**
   * These providers are read only in get, so no dependency is requested from them while this
   * object is being built.
   */
  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<ListingTracker> listingTrackerProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider;

  private final Provider<CrmAdTracker> crmTrackerProvider;

  /**
   * Stores the providers without calling them, so building this object does not yet require any of
   * the nine dependencies to be available.
   */
  public ListingViewModelImpl_Factory_Factory(
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<ListingTracker> listingTrackerProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<CrmAdTracker> crmTrackerProvider) {
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.listingTrackerProvider = listingTrackerProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.listingViewTypeUseCaseProvider = listingViewTypeUseCaseProvider;
    this.crmTrackerProvider = crmTrackerProvider;
  }

  /**
   * Every call asks each of the nine providers once. Whether the resulting Factory shares a
   * dependency with earlier ones therefore depends on whether that provider hands back the same
   * instance or a new one.
   */
  @Override
  public ListingViewModelImpl.Factory get() {
    return newInstance(adObreRiaUseCaseProvider.get(), listingTrackerProvider.get(), quickReplyUseCaseProvider.get(), renveLioUseCaseProvider.get(), savedSearchUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), userRepositoryProvider.get(), listingViewTypeUseCaseProvider.get(), crmTrackerProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor; it returns a new wrapper
   * on every call rather than a shared one.
   */
  public static ListingViewModelImpl_Factory_Factory create(
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<ListingTracker> listingTrackerProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<CrmAdTracker> crmTrackerProvider) {
    return new ListingViewModelImpl_Factory_Factory(adObreRiaUseCaseProvider, listingTrackerProvider, quickReplyUseCaseProvider, renveLioUseCaseProvider, savedSearchUseCaseProvider, searchRequestModelUseCaseProvider, userRepositoryProvider, listingViewTypeUseCaseProvider, crmTrackerProvider);
  }

  /**
   * Builds the Factory directly from values that already exist, skipping the providers. No
   * argument is checked for null here; the values pass unchanged to the Factory constructor.
   */
  public static ListingViewModelImpl.Factory newInstance(AdObreRiaUseCase adObreRiaUseCase,
      ListingTracker listingTracker, QuickReplyUseCase quickReplyUseCase,
      RenveLioUseCase renveLioUseCase, SavedSearchUseCase savedSearchUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, UserRepository userRepository,
      ListingViewTypeUseCase listingViewTypeUseCase, CrmAdTracker crmTracker) {
    return new ListingViewModelImpl.Factory(adObreRiaUseCase, listingTracker, quickReplyUseCase, renveLioUseCase, savedSearchUseCase, searchRequestModelUseCase, userRepository, listingViewTypeUseCase, crmTracker);
  }
}
