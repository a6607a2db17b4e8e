/*
 * Assembles PurchaseAvailabilityCancelViewModel from four injected pieces: the saved-state handle,
 * the purchase-cancel use case, the cancellation KPI use case and the KPI UI transformer. Each
 * dependency is held as a Provider, so nothing is resolved until get runs. get resolves all four
 * and delegates to newInstance, which can also be called directly when the dependencies are
 * already at hand.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.uc.CancelPurchaseUseCase;
import fr.ixvator.domains.purchase.uc.GetCancellationKpiUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseAvailabilityCancelViewModel_Factory implements Factory<PurchaseAvailabilityCancelViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider;

  public final Provider<GetCancellationKpiUseCase> cancelledKpiUseCaseProvider;

  /**
   * Typed against the CancellationKpiUIDataTransformer interface rather than the Impl, so the view
   * model gets whichever implementation the graph binds to that type.
   */
  public final Provider<CancellationKpiUIDataTransformer> cancellationKpiUIDataTransformerProvider;

  public PurchaseAvailabilityCancelViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider,
      Provider<GetCancellationKpiUseCase> cancelledKpiUseCaseProvider,
      Provider<CancellationKpiUIDataTransformer> cancellationKpiUIDataTransformerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cancelPurchaseUseCaseProvider = cancelPurchaseUseCaseProvider;
    this.cancelledKpiUseCaseProvider = cancelledKpiUseCaseProvider;
    this.cancellationKpiUIDataTransformerProvider = cancellationKpiUIDataTransformerProvider;
  }

  @Override
  public PurchaseAvailabilityCancelViewModel get() {
    // All four providers are read on every call, in the order the constructor expects, and each
    // call yields a new view model. If any Provider throws, construction stops before the
    // constructor runs.
    return newInstance(savedStateHandleProvider.get(), cancelPurchaseUseCaseProvider.get(), cancelledKpiUseCaseProvider.get(), cancellationKpiUIDataTransformerProvider.get());
  }

  public static PurchaseAvailabilityCancelViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CancelPurchaseUseCase> cancelPurchaseUseCaseProvider,
      Provider<GetCancellationKpiUseCase> cancelledKpiUseCaseProvider,
      Provider<CancellationKpiUIDataTransformer> cancellationKpiUIDataTransformerProvider) {
    return new PurchaseAvailabilityCancelViewModel_Factory(savedStateHandleProvider, cancelPurchaseUseCaseProvider, cancelledKpiUseCaseProvider, cancellationKpiUIDataTransformerProvider);
  }

  public static PurchaseAvailabilityCancelViewModel newInstance(SavedStateHandle savedStateHandle,
      CancelPurchaseUseCase cancelPurchaseUseCase, GetCancellationKpiUseCase cancelledKpiUseCase,
      CancellationKpiUIDataTransformer cancellationKpiUIDataTransformer) {
    return new PurchaseAvailabilityCancelViewModel(savedStateHandle, cancelPurchaseUseCase, cancelledKpiUseCase, cancellationKpiUIDataTransformer);
  }
}
