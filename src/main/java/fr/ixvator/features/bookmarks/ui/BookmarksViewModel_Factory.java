/*
 * Builds BookmarksViewModel from a bookmarks tracker, a use case that counts saved searches with
 * new results, and a follow-sellers tracker. create only stores the three providers. get resolves
 * them at call time, in constructor-parameter order, and passes the values to newInstance, which
 * calls the constructor directly. Nothing is cached, so each get returns a new view model built
 * from fresh provider values.
 */
package fr.ixvator.features.bookmarks.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.bookmarks.tracking.BookmarksTracker;
import fr.ixvator.features.bookmarks.ui.mivavan.FollowSellersAdsTracker;
import fr.ixvator.usecases.savedsearch.CountSavedSearchWithNewResultsUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookmarksViewModel_Factory implements Factory<BookmarksViewModel> {
  public final Provider<BookmarksTracker> bookmarksTrackerProvider;

  public final Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchWithNewResultsUseCaseProvider;

  public final Provider<FollowSellersAdsTracker> followSellersAdsTrackerProvider;

  public BookmarksViewModel_Factory(Provider<BookmarksTracker> bookmarksTrackerProvider,
      Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchWithNewResultsUseCaseProvider,
      Provider<FollowSellersAdsTracker> followSellersAdsTrackerProvider) {
    this.bookmarksTrackerProvider = bookmarksTrackerProvider;
    this.countSavedSearchWithNewResultsUseCaseProvider = countSavedSearchWithNewResultsUseCaseProvider;
    this.followSellersAdsTrackerProvider = followSellersAdsTrackerProvider;
  }

  @Override
  public BookmarksViewModel get() {
    // The argument order must match the BookmarksViewModel constructor, which takes the tracker,
    // then the use case, then the follow-sellers tracker.
    return newInstance(bookmarksTrackerProvider.get(), countSavedSearchWithNewResultsUseCaseProvider.get(), followSellersAdsTrackerProvider.get());
  }

  /**
   * Does not call any provider; resolution is deferred to get.
   */
  public static BookmarksViewModel_Factory create(
      Provider<BookmarksTracker> bookmarksTrackerProvider,
      Provider<CountSavedSearchWithNewResultsUseCase> countSavedSearchWithNewResultsUseCaseProvider,
      Provider<FollowSellersAdsTracker> followSellersAdsTrackerProvider) {
    return new BookmarksViewModel_Factory(bookmarksTrackerProvider, countSavedSearchWithNewResultsUseCaseProvider, followSellersAdsTrackerProvider);
  }

  /**
   * Lets callers build the view model from dependencies already in hand, bypassing the providers.
   */
  public static BookmarksViewModel newInstance(BookmarksTracker bookmarksTracker,
      CountSavedSearchWithNewResultsUseCase countSavedSearchWithNewResultsUseCase,
      FollowSellersAdsTracker followSellersAdsTracker) {
    return new BookmarksViewModel(bookmarksTracker, countSavedSearchWithNewResultsUseCase, followSellersAdsTracker);
  }
}
