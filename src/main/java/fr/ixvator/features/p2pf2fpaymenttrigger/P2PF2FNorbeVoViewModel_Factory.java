/*
 * Builds P2PF2FNorbeVoViewModel from a SavedStateHandle and three purchase use cases for getting,
 * validating and cancelling. Each dependency comes through its own Provider. The factory stores
 * only the providers, and each get call asks every provider for a value at that moment. Those
 * values go to newInstance in constructor order, so whether they are fresh or shared depends on
 * the providers' own bindings. newInstance can also be called directly with ready-made
 * dependencies, bypassing the providers.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanmetra.CancelPurchaseUseCase;
import fr.ixvator.usecases.lanmetra.GetPurchaseUseCase;
import fr.ixvator.usecases.lanmetra.ValidatePurchaseUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PF2FNorbeVoViewModel_Factory implements Factory<P2PF2FNorbeVoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider;

  private final Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider;

  private final Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider;

  public P2PF2FNorbeVoViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider,
      Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cancelPurchaseUseCaseProvider = cancelPurchaseUseCaseProvider;
    this.validatePurchaseUseCaseProvider = validatePurchaseUseCaseProvider;
    this.getPurchaseUseCaseProvider = getPurchaseUseCaseProvider;
  }

  @Override
  public P2PF2FNorbeVoViewModel get() {
    // Providers are queried here rather than in the constructor, so dependencies are obtained only
    // when a view model is requested. Any failure to obtain one surfaces at this call.
    return newInstance(savedStateHandleProvider.get(), cancelPurchaseUseCaseProvider.get(), validatePurchaseUseCaseProvider.get(), getPurchaseUseCaseProvider.get());
  }

  public static P2PF2FNorbeVoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider,
      Provider<ValidatePurchaseUseCase> validatePurchaseUseCaseProvider,
      Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider) {
    // Unlike the stateless factories, this one is not shared: each call returns a new factory
    // bound to the given providers.
    return new P2PF2FNorbeVoViewModel_Factory(savedStateHandleProvider, cancelPurchaseUseCaseProvider, validatePurchaseUseCaseProvider, getPurchaseUseCaseProvider);
  }

  public static P2PF2FNorbeVoViewModel newInstance(SavedStateHandle savedStateHandle,
      CancelPurchaseUseCase cancelPurchaseUseCase, ValidatePurchaseUseCase validatePurchaseUseCase,
      GetPurchaseUseCase getPurchaseUseCase) {
    return new P2PF2FNorbeVoViewModel(savedStateHandle, cancelPurchaseUseCase, validatePurchaseUseCase, getPurchaseUseCase);
  }
}
