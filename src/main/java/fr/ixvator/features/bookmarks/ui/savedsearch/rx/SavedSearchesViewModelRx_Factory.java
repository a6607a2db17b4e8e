/*
 * Builds SavedSearchesViewModelRx instances for Dagger from eight providers covering tracking,
 * in-app review, saved search, search request, map search availability and category use cases. The
 * constructor and create only store the providers, and nothing is resolved until get is called.
 * Each get call resolves all eight providers and passes the results positionally to newInstance,
 * which invokes the view model's constructor. The argument order in get, newInstance and the view
 * model constructor must stay aligned.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.rx;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.features.bookmarks.tracking.BookmarksTracker;
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchReviewTracker;
import fr.ixvator.rating.inapp.SavedSearchInAppReviewUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase;
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchesViewModelRx_Factory implements Factory<SavedSearchesViewModelRx> {
  /**
   * Each field is one constructor dependency of the view model, kept as a provider so resolution
   * is deferred to get.
   */
  public final Provider<BookmarksTracker> bookmarksTrackerProvider;

  public final Provider<SavedSearchInAppReviewUseCase> inAppReviewUseCaseProvider;

  public final Provider<SavedSearchReviewTracker> reviewTrackerProvider;

  public final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<ReviewManager> reviewManagerProvider;

  /**
   * Supplies a MapSearchAvailabilityUseCase; the isMapSearchAvailable name is carried through to
   * the view model constructor parameter of the same name.
   */
  public final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  /**
   * Stores the providers without null checks or calls; a null provider surfaces as a
   * NullPointerException on the first get.
   */
  public SavedSearchesViewModelRx_Factory(Provider<BookmarksTracker> bookmarksTrackerProvider,
      Provider<SavedSearchInAppReviewUseCase> inAppReviewUseCaseProvider,
      Provider<SavedSearchReviewTracker> reviewTrackerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.bookmarksTrackerProvider = bookmarksTrackerProvider;
    this.inAppReviewUseCaseProvider = inAppReviewUseCaseProvider;
    this.reviewTrackerProvider = reviewTrackerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.isMapSearchAvailableProvider = isMapSearchAvailableProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  /**
   * Every call builds a new view model and resolves each provider once, so three calls make three
   * view models and twenty-four provider requests; any reuse comes from the providers' own
   * bindings.
   */
  @Override
  public SavedSearchesViewModelRx get() {
    return newInstance(bookmarksTrackerProvider.get(), inAppReviewUseCaseProvider.get(), reviewTrackerProvider.get(), savedSearchUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), reviewManagerProvider.get(), isMapSearchAvailableProvider.get(), categoriesUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, unlike the key factory, which has
   * no dependencies.
   */
  public static SavedSearchesViewModelRx_Factory create(
      Provider<BookmarksTracker> bookmarksTrackerProvider,
      Provider<SavedSearchInAppReviewUseCase> inAppReviewUseCaseProvider,
      Provider<SavedSearchReviewTracker> reviewTrackerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new SavedSearchesViewModelRx_Factory(bookmarksTrackerProvider, inAppReviewUseCaseProvider, reviewTrackerProvider, savedSearchUseCaseProvider, searchRequestModelUseCaseProvider, reviewManagerProvider, isMapSearchAvailableProvider, categoriesUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers, so callers can build the view model
   * directly from existing objects.
   */
  public static SavedSearchesViewModelRx newInstance(BookmarksTracker bookmarksTracker,
      SavedSearchInAppReviewUseCase inAppReviewUseCase, SavedSearchReviewTracker reviewTracker,
      SavedSearchUseCase savedSearchUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, ReviewManager reviewManager,
      MapSearchAvailabilityUseCase isMapSearchAvailable, CategoriesUseCase categoriesUseCase) {
    return new SavedSearchesViewModelRx(bookmarksTracker, inAppReviewUseCase, reviewTracker, savedSearchUseCase, searchRequestModelUseCase, reviewManager, isMapSearchAvailable, categoriesUseCase);
  }
}
