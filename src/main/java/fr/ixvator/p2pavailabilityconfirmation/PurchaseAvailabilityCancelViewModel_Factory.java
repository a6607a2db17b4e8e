/*
 * Builds PurchaseAvailabilityCancelViewModel for Dagger from two providers, one for a
 * SavedStateHandle and one for CancelPurchaseUseCase. Unlike the no-argument factories, create()
 * returns a new factory each time because each factory keeps the providers it was given. The view
 * model itself is only built when get() is called, which is when the providers are asked for
 * values.
 */
package fr.ixvator.p2pavailabilityconfirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.CancelPurchaseUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PurchaseAvailabilityCancelViewModel_Factory implements Factory<PurchaseAvailabilityCancelViewModel> {
  // Read on every get() call rather than once, so each view model receives whatever handle the
  // provider yields at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider;

  public PurchaseAvailabilityCancelViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cancelPurchaseUseCaseProvider = cancelPurchaseUseCaseProvider;
  }

  @Override
  public PurchaseAvailabilityCancelViewModel get() {
    // Both providers are resolved at this point, the SavedStateHandle first and then the use case,
    // and a new view model is built from them on every call.
    return newInstance(savedStateHandleProvider.get(), cancelPurchaseUseCaseProvider.get());
  }

  public static PurchaseAvailabilityCancelViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider) {
    return new PurchaseAvailabilityCancelViewModel_Factory(savedStateHandleProvider, cancelPurchaseUseCaseProvider);
  }

  // Builds the view model from values that have already been resolved, so callers holding the
  // instances can skip the providers.
  public static PurchaseAvailabilityCancelViewModel newInstance(SavedStateHandle savedStateHandle,
      CancelPurchaseUseCase cancelPurchaseUseCase) {
    return new PurchaseAvailabilityCancelViewModel(savedStateHandle, cancelPurchaseUseCase);
  }
}
