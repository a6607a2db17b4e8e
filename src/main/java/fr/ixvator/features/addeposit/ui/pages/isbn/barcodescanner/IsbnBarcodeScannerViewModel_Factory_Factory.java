/*
 * Supplies the Factory nested in IsbnBarcodeScannerViewModel, built from a
 * FetchBookInformationUseCase and an IsbnTracker. create stores the two providers, get asks each
 * one for a value, and newInstance passes them to the nested Factory constructor, so code that
 * holds both dependencies can call newInstance and bypass the providers.
 * IsbnBarcodeScannerCameraActivity_MembersInjector takes a provider of this same Factory type for
 * the activity's viewModelFactory field.
 */
package fr.ixvator.features.addeposit.ui.pages.isbn.barcodescanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.tracking.IsbnTracker;
import fr.ixvator.usecases.fetchbookinformation.FetchBookInformationUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsbnBarcodeScannerViewModel_Factory_Factory implements Factory<IsbnBarcodeScannerViewModel.Factory> {
  public final Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider;

  public final Provider<IsbnTracker> isbnTrackerProvider;

  public IsbnBarcodeScannerViewModel_Factory_Factory(
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<IsbnTracker> isbnTrackerProvider) {
    this.fetchBookInformationUseCaseProvider = fetchBookInformationUseCaseProvider;
    this.isbnTrackerProvider = isbnTrackerProvider;
  }

  @Override
  public IsbnBarcodeScannerViewModel.Factory get() {
    // Unlike the Factory in DepositIsbnViewModel, this one takes no AdDeposit and no IsbnUseCase,
    // only the book lookup use case and the tracker.
    return newInstance(fetchBookInformationUseCaseProvider.get(), isbnTrackerProvider.get());
  }

  public static IsbnBarcodeScannerViewModel_Factory_Factory create(
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<IsbnTracker> isbnTrackerProvider) {
    return new IsbnBarcodeScannerViewModel_Factory_Factory(fetchBookInformationUseCaseProvider, isbnTrackerProvider);
  }

  public static IsbnBarcodeScannerViewModel.Factory newInstance(FetchBookInformationUseCase fetchBookInformationUseCase,
      IsbnTracker isbnTracker) {
    return new IsbnBarcodeScannerViewModel.Factory(fetchBookInformationUseCase, isbnTracker);
  }
}
