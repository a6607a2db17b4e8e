/*
 * Builds LanmeTraPickupCodeViewModel for Hilt from three providers: a SavedStateHandle, a
 * PickupCodeUseCase and a CancelPurchaseUseCase. get() resolves all three and passes them to
 * newInstance, which calls the ViewModel constructor, so each call yields a new ViewModel.
 * create() wraps providers in a new factory, while newInstance() serves callers that already hold
 * the three objects. The providers are set once in the constructor and are only read after that.
 */
package fr.ixvator.features.lanmetra.pickupcode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.uc.CancelPurchaseUseCase;
import fr.ixvator.usecases.lanmetra.PickupCodeUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanmeTraPickupCodeViewModel_Factory implements Factory<LanmeTraPickupCodeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PickupCodeUseCase> pickupCodeUseCaseProvider;

  public final Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider;

  public LanmeTraPickupCodeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PickupCodeUseCase> pickupCodeUseCaseProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pickupCodeUseCaseProvider = pickupCodeUseCaseProvider;
    this.cancelPurchaseUseCaseProvider = cancelPurchaseUseCaseProvider;
  }

  @Override
  public LanmeTraPickupCodeViewModel get() {
    // Providers are resolved left to right, in the order of the constructor's parameters. If one
    // throws, the ViewModel is never constructed, and the later providers are not asked.
    return newInstance(savedStateHandleProvider.get(), pickupCodeUseCaseProvider.get(), cancelPurchaseUseCaseProvider.get());
  }

  public static LanmeTraPickupCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PickupCodeUseCase> pickupCodeUseCaseProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider) {
    // Takes the providers in the same order as the constructor. Passing them in a different order
    // would not type-check, because each has a distinct type argument.
    return new LanmeTraPickupCodeViewModel_Factory(savedStateHandleProvider, pickupCodeUseCaseProvider, cancelPurchaseUseCaseProvider);
  }

  public static LanmeTraPickupCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      PickupCodeUseCase pickupCodeUseCase, CancelPurchaseUseCase cancelPurchaseUseCase) {
    return new LanmeTraPickupCodeViewModel(savedStateHandle, pickupCodeUseCase, cancelPurchaseUseCase);
  }
}
