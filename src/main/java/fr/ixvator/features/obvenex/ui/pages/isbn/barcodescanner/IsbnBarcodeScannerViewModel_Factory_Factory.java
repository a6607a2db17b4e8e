/*
 * Builds IsbnBarcodeScannerViewModel.Factory objects for Dagger from a use case that fetches book
 * information and an ISBN tracker. The two providers are stored through create() or the
 * constructor. get() pulls one value from each provider, in that order, and passes them to
 * newInstance(), which calls the nested Factory constructor. newInstance() can also be called
 * directly with ready-made dependencies, bypassing the providers.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.tracking.IsbnTracker;
import fr.ixvator.usecases.fetchbookinformation.FetchBookInformationUseCase;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsbnBarcodeScannerViewModel_Factory_Factory implements Factory<IsbnBarcodeScannerViewModel.Factory> {
  private final Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider;

  private final Provider<IsbnTracker> isbnTrackerProvider;

  public IsbnBarcodeScannerViewModel_Factory_Factory(
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<IsbnTracker> isbnTrackerProvider) {
    this.fetchBookInformationUseCaseProvider = fetchBookInformationUseCaseProvider;
    this.isbnTrackerProvider = isbnTrackerProvider;
  }

  // Both providers are asked again on every call, so whether the same use case or tracker is
  // shared depends on how those providers are scoped.
  @Override
  public IsbnBarcodeScannerViewModel.Factory get() {
    return newInstance(fetchBookInformationUseCaseProvider.get(), isbnTrackerProvider.get());
  }

  public static IsbnBarcodeScannerViewModel_Factory_Factory create(
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<IsbnTracker> isbnTrackerProvider) {
    return new IsbnBarcodeScannerViewModel_Factory_Factory(fetchBookInformationUseCaseProvider, isbnTrackerProvider);
  }

  public static IsbnBarcodeScannerViewModel.Factory newInstance(
      FetchBookInformationUseCase fetchBookInformationUseCase, IsbnTracker isbnTracker) {
    return new IsbnBarcodeScannerViewModel.Factory(fetchBookInformationUseCase, isbnTracker);
  }
}
