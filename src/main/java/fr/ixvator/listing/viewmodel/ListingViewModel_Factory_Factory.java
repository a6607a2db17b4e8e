/*
 * Produces ListingViewModel.Factory objects for Dagger from nine injected dependencies. The
 * constructor stores one Provider per dependency; each get() resolves all nine providers and
 * passes the results to newInstance(), which calls the ListingViewModel.Factory constructor.
 * Whether dependencies are shared between calls depends on how each Provider is bound, not on this
 * class.
 */
package fr.ixvator.listing.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.ExperimentManager;
import fr.ixvator.listing.legacy.tracker.ListingTracker;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase;
import fr.ixvator.usecases.listingviewtype.ListingViewTypeUseCase;
import fr.ixvator.usecases.quickreply.QuickReplyUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;
import fr.ixvator.usecases.tracking.TrackingUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListingViewModel_Factory_Factory implements Factory<ListingViewModel.Factory> {
  // Providers are held rather than values, so no dependency is resolved until get() runs, and
  // every get() call asks each provider again.
  private final Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider;

  private final Provider<ListingTracker> listingTrackerProvider;

  private final Provider<QuickReplyUseCase> quickReplyUseCaseProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<TrackingUseCase> trackingUseCaseProvider;

  // Stores the providers without calling them; nothing is resolved or checked for null at
  // construction.
  public ListingViewModel_Factory_Factory(
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<ListingTracker> listingTrackerProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider) {
    this.adObreRiaUseCaseProvider = adObreRiaUseCaseProvider;
    this.listingTrackerProvider = listingTrackerProvider;
    this.quickReplyUseCaseProvider = quickReplyUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.listingViewTypeUseCaseProvider = listingViewTypeUseCaseProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
  }

  @Override
  public ListingViewModel.Factory get() {
    // Resolves the providers in the declared order, which matches the parameter order of
    // newInstance(); a provider that throws aborts the call before any ListingViewModel.Factory is
    // built.
    return newInstance(adObreRiaUseCaseProvider.get(), listingTrackerProvider.get(), quickReplyUseCaseProvider.get(), renveLioUseCaseProvider.get(), savedSearchUseCaseProvider.get(), userRepositoryProvider.get(), listingViewTypeUseCaseProvider.get(), experimentManagerProvider.get(), trackingUseCaseProvider.get());
  }

  // Returns a new factory on each call instead of a shared one, because every instance carries its
  // own set of providers.
  public static ListingViewModel_Factory_Factory create(
      Provider<AdObreRiaUseCase> adObreRiaUseCaseProvider,
      Provider<ListingTracker> listingTrackerProvider,
      Provider<QuickReplyUseCase> quickReplyUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ListingViewTypeUseCase> listingViewTypeUseCaseProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<TrackingUseCase> trackingUseCaseProvider) {
    // The arguments go straight to the constructor in the same order; no provider is called here.
    return new ListingViewModel_Factory_Factory(adObreRiaUseCaseProvider, listingTrackerProvider, quickReplyUseCaseProvider, renveLioUseCaseProvider, savedSearchUseCaseProvider, userRepositoryProvider, listingViewTypeUseCaseProvider, experimentManagerProvider, trackingUseCaseProvider);
  }

  // Builds a ListingViewModel.Factory straight from resolved values, without any providers, so
  // callers that already hold the dependencies can skip get(); the arguments are forwarded to the
  // constructor in the same order.
  public static ListingViewModel.Factory newInstance(AdObreRiaUseCase ashuc,
      ListingTracker tracker, QuickReplyUseCase qruc, RenveLioUseCase sauc,
      SavedSearchUseCase ssuc, UserRepository repository, ListingViewTypeUseCase lvtuc,
      ExperimentManager manager, TrackingUseCase tuc) {
    return new ListingViewModel.Factory(ashuc, tracker, qruc, sauc, ssuc, repository, lvtuc, manager, tuc);
  }
}
