/*
 * Builds NorbeVoViewModel instances for Dagger from two providers, one for the SavedStateHandle
 * and one for ValidatePurchaseUseCase. Both providers are fixed at construction. Each get() pulls
 * one value from each provider and passes them to newInstance, so the view model's dependencies
 * are resolved when it is created rather than when the factory is made.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.ValidatePurchaseUseCase;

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
public final class NorbeVoViewModel_Factory implements Factory<NorbeVoViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider;

  public NorbeVoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.validatePurchaseUseCaseProvider = validatePurchaseUseCaseProvider;
  }

  @Override
  public NorbeVoViewModel get() {
    // Values are taken from the providers in constructor order. Whether each call yields new or
    // shared dependencies depends on how those providers are bound.
    return newInstance(savedStateHandleProvider.get(), validatePurchaseUseCaseProvider.get());
  }

  public static NorbeVoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider) {
    return new NorbeVoViewModel_Factory(savedStateHandleProvider, validatePurchaseUseCaseProvider);
  }

  // Bypasses the providers, so a caller that already holds both dependencies can construct the
  // view model directly.
  public static NorbeVoViewModel newInstance(SavedStateHandle savedStateHandle,
      ValidatePurchaseUseCase validatePurchaseUseCase) {
    return new NorbeVoViewModel(savedStateHandle, validatePurchaseUseCase);
  }
}
