/*
 * Dagger factory that builds a CancellationReasonsViewModel from two providers. create stores the
 * providers, and each get call asks both for values and passes them to newInstance, which calls
 * the constructor. Nothing is cached here, so whether the handle or the use case is shared depends
 * on how the providers themselves are scoped.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.purchase.uc.CancellationReasonsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CancellationReasonsViewModel_Factory implements Factory<CancellationReasonsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CancellationReasonsUseCase> cancellationReasonsUseCaseProvider;

  public CancellationReasonsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CancellationReasonsUseCase> cancellationReasonsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cancellationReasonsUseCaseProvider = cancellationReasonsUseCaseProvider;
  }

  @Override
  public CancellationReasonsViewModel get() {
    // Each call builds a new view model, with the saved-state handle first and the use case
    // second, to match the constructor.
    return newInstance(savedStateHandleProvider.get(), cancellationReasonsUseCaseProvider.get());
  }

  public static CancellationReasonsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CancellationReasonsUseCase> cancellationReasonsUseCaseProvider) {
    return new CancellationReasonsViewModel_Factory(savedStateHandleProvider, cancellationReasonsUseCaseProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without wrapping
  // them in providers.
  public static CancellationReasonsViewModel newInstance(SavedStateHandle savedStateHandle,
      CancellationReasonsUseCase cancellationReasonsUseCase) {
    return new CancellationReasonsViewModel(savedStateHandle, cancellationReasonsUseCase);
  }
}
