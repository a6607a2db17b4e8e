/*
 * Builds SavedSearchesViewModel instances from eight stored providers. Construction only records
 * the providers. Each get() resolves all eight in the ViewModel constructor's order and passes
 * them to newInstance, which calls that constructor. create() wires the factory statically, and
 * newInstance() serves code that already holds every dependency.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch;

import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.features.bookmarks.tracking.BookmarksTracker;
import fr.ixvator.rating.inapp.SavedSearchInAppReviewUseCase;
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase;
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

/**
 * Keeping providers instead of resolved objects defers every lookup to get(), so the scope of each
 * dependency, including the ReviewManager from the Play Core review library, is decided by its
 * provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedSearchesViewModel_Factory implements Factory<SavedSearchesViewModel> {
  public final Provider<BookmarksTracker> bookmarksTrackerProvider;

  public final Provider<SavedSearchInAppReviewUseCase> inAppReviewUseCaseProvider;

  public final Provider<SavedSearchReviewTracker> reviewTrackerProvider;

  public final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<ReviewManager> reviewManagerProvider;

  // The field name reads like a flag, but it supplies a MapSearchAvailabilityUseCase object that
  // goes into the seventh constructor slot.
  public final Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  // Stores the providers without checking them or calling them; a null one surfaces only as a
  // NullPointerException on the next get().
  public SavedSearchesViewModel_Factory(Provider<BookmarksTracker> bookmarksTrackerProvider,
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

  @Override
  public SavedSearchesViewModel get() {
    // Each call builds a fresh ViewModel after calling all eight providers left to right. An
    // exception from any provider stops the sequence, so no ViewModel is returned.
    return newInstance(bookmarksTrackerProvider.get(), inAppReviewUseCaseProvider.get(), reviewTrackerProvider.get(), savedSearchUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), reviewManagerProvider.get(), isMapSearchAvailableProvider.get(), categoriesUseCaseProvider.get());
  }

  // Static counterpart of the constructor, with the same parameter order; the order must track the
  // ViewModel constructor.
  public static SavedSearchesViewModel_Factory create(
      Provider<BookmarksTracker> bookmarksTrackerProvider,
      Provider<SavedSearchInAppReviewUseCase> inAppReviewUseCaseProvider,
      Provider<SavedSearchReviewTracker> reviewTrackerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<MapSearchAvailabilityUseCase> isMapSearchAvailableProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new SavedSearchesViewModel_Factory(bookmarksTrackerProvider, inAppReviewUseCaseProvider, reviewTrackerProvider, savedSearchUseCaseProvider, searchRequestModelUseCaseProvider, reviewManagerProvider, isMapSearchAvailableProvider, categoriesUseCaseProvider);
  }

  // Constructs the ViewModel from resolved dependencies without touching the providers. Its
  // argument order must match the constructor exactly, and so must get() and create().
  public static SavedSearchesViewModel newInstance(BookmarksTracker bookmarksTracker,
      SavedSearchInAppReviewUseCase inAppReviewUseCase,
      SavedSearchReviewTracker reviewTracker, SavedSearchUseCase savedSearchUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase, ReviewManager reviewManager,
      MapSearchAvailabilityUseCase isMapSearchAvailable, CategoriesUseCase categoriesUseCase) {
    return new SavedSearchesViewModel(bookmarksTracker, inAppReviewUseCase, reviewTracker, savedSearchUseCase, searchRequestModelUseCase, reviewManager, isMapSearchAvailable, categoriesUseCase);
  }
}
