/*
 * Dagger factory for IsbnBarcodeScannerViewModel, built from a FetchBookInformationUseCase and an
 * IsbnTracker. The component calls create with one provider per dependency and then calls get. get
 * resolves both providers in constructor order and passes them to newInstance, so each call yields
 * a new view model. Hilt reaches this construction through the class-keyed map binding declared in
 * IsbnBarcodeScannerViewModel_HiltModules.
 */
package fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.tracking.IsbnTracker;
import fr.ixvator.usecases.fetchbookinformation.FetchBookInformationUseCase;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the view model's injection uses javax.inject.Named, so at
 * least one of the two providers resolves a named binding rather than the bare type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IsbnBarcodeScannerViewModel_Factory implements Factory<IsbnBarcodeScannerViewModel> {
  public final Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider;

  public final Provider<IsbnTracker> isbnTrackerProvider;

  public IsbnBarcodeScannerViewModel_Factory(
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<IsbnTracker> isbnTrackerProvider) {
    this.fetchBookInformationUseCaseProvider = fetchBookInformationUseCaseProvider;
    this.isbnTrackerProvider = isbnTrackerProvider;
  }

  @Override
  public IsbnBarcodeScannerViewModel get() {
    return newInstance(fetchBookInformationUseCaseProvider.get(), isbnTrackerProvider.get());
  }

  public static IsbnBarcodeScannerViewModel_Factory create(
      Provider<FetchBookInformationUseCase> fetchBookInformationUseCaseProvider,
      Provider<IsbnTracker> isbnTrackerProvider) {
    return new IsbnBarcodeScannerViewModel_Factory(fetchBookInformationUseCaseProvider, isbnTrackerProvider);
  }

  public static IsbnBarcodeScannerViewModel newInstance(
      FetchBookInformationUseCase fetchBookInformationUseCase, IsbnTracker isbnTracker) {
    return new IsbnBarcodeScannerViewModel(fetchBookInformationUseCase, isbnTracker);
  }
}
