/*
 * Builds CancellationReasonsViewModel instances from four dependencies: a SavedStateHandle and
 * three purchase use cases. The factory keeps one provider per dependency; get resolves all four
 * and passes them to newInstance, which calls the view model constructor. Because create and
 * newInstance are static, a caller can either hold a factory and call get repeatedly, or build a
 * view model directly from values it already has.
 */
package fr.ixvator.features.p2pcancellationreason;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.uc.CancelPurchaseUseCase;
import fr.ixvator.domains.purchase.uc.GetCancellationReasonsDataUseCase;
import fr.ixvator.domains.purchase.uc.SubmitCancellationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancellationReasonsViewModel_Factory implements Factory<CancellationReasonsViewModel> {
  // One provider per constructor argument; they are read only inside get, so each get call builds
  // a new view model with fresh dependency lookups.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetCancellationReasonsDataUseCase> getCancellationReasonsDataUseCaseProvider;

  public final Provider<SubmitCancellationUseCase> submitCancellationUseCaseProvider;

  public final Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider;

  public CancellationReasonsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCancellationReasonsDataUseCase> getCancellationReasonsDataUseCaseProvider,
      Provider<SubmitCancellationUseCase> submitCancellationUseCaseProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCancellationReasonsDataUseCaseProvider = getCancellationReasonsDataUseCaseProvider;
    this.submitCancellationUseCaseProvider = submitCancellationUseCaseProvider;
    this.cancelPurchaseUseCaseProvider = cancelPurchaseUseCaseProvider;
  }

  @Override
  public CancellationReasonsViewModel get() {
    // Arguments are resolved left to right in constructor order; if one provider throws, the view
    // model is never built, so no partial instance exists.
    return newInstance(savedStateHandleProvider.get(), getCancellationReasonsDataUseCaseProvider.get(), submitCancellationUseCaseProvider.get(), cancelPurchaseUseCaseProvider.get());
  }

  public static CancellationReasonsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetCancellationReasonsDataUseCase> getCancellationReasonsDataUseCaseProvider,
      Provider<SubmitCancellationUseCase> submitCancellationUseCaseProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider) {
    return new CancellationReasonsViewModel_Factory(savedStateHandleProvider, getCancellationReasonsDataUseCaseProvider, submitCancellationUseCaseProvider, cancelPurchaseUseCaseProvider);
  }

  public static CancellationReasonsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCancellationReasonsDataUseCase getCancellationReasonsDataUseCase,
      SubmitCancellationUseCase submitCancellationUseCase,
      CancelPurchaseUseCase cancelPurchaseUseCase) {
    // Plain constructor call with no checks, so null arguments reach the view model unchanged.
    return new CancellationReasonsViewModel(savedStateHandle, getCancellationReasonsDataUseCase, submitCancellationUseCase, cancelPurchaseUseCase);
  }
}
