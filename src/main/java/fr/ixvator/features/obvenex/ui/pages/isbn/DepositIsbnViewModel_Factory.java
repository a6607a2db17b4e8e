/*
 * Creates DepositIsbnViewModel from a book-information fetching use case and an ISBN tracker. get
 * resolves both providers and forwards them to newInstance, which calls the view model
 * constructor, while create only wraps the two providers in a new factory.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.tracking.IsbnTracker;
import fr.ixvator.usecases.fetchbookinformation.FetchBookInformationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositIsbnViewModel_Factory implements Factory<DepositIsbnViewModel> {
  public final Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider;

  public final Provider<IsbnTracker> isbnTrackerProvider;

  public DepositIsbnViewModel_Factory(
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<IsbnTracker> isbnTrackerProvider) {
    this.fetchBookInformationUseCaseProvider = fetchBookInformationUseCaseProvider;
    this.isbnTrackerProvider = isbnTrackerProvider;
  }

  @Override
  public DepositIsbnViewModel get() {
    // The use case is obtained before the tracker, matching the constructor's parameter order.
    return newInstance(fetchBookInformationUseCaseProvider.get(), isbnTrackerProvider.get());
  }

  public static DepositIsbnViewModel_Factory create(
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<IsbnTracker> isbnTrackerProvider) {
    return new DepositIsbnViewModel_Factory(fetchBookInformationUseCaseProvider, isbnTrackerProvider);
  }

  // Builds the view model without Dagger when both dependencies are already at hand.
  public static DepositIsbnViewModel newInstance(
      FetchBookInformationUseCase fetchBookInformationUseCase, IsbnTracker isbnTracker) {
    return new DepositIsbnViewModel(fetchBookInformationUseCase, isbnTracker);
  }
}
