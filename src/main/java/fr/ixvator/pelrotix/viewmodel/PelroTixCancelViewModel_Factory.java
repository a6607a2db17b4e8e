/*
 * Builds PelroTixCancelViewModel instances for Dagger from three dependency providers. The
 * constructor and create only store the providers. Each get call pulls one value from every
 * provider and passes them to newInstance in constructor order. newInstance can also be called
 * directly with ready objects, which skips the providers.
 */
package fr.ixvator.pelrotix.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.pelrotix.tracking.PelroTixDetailsTracker;
import fr.ixvator.usecases.canceltransaction.CancelTransactionUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelroTixCancelViewModel_Factory implements Factory<PelroTixCancelViewModel> {
  /**
   * Providers are kept rather than resolved values, so each dependency is fetched only when get
   * runs, not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider;

  private final Provider<PelroTixDetailsTracker> trackerProvider;

  public PelroTixCancelViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider,
      Provider<PelroTixDetailsTracker> trackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cancelTransactionUseCaseProvider = cancelTransactionUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PelroTixCancelViewModel get() {
    // Every call constructs a new view model; whether the three arguments are shared or fresh
    // depends on how their providers are bound.
    return newInstance(savedStateHandleProvider.get(), cancelTransactionUseCaseProvider.get(), trackerProvider.get());
  }

  public static PelroTixCancelViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CancelTransactionUseCase> cancelTransactionUseCaseProvider,
      Provider<PelroTixDetailsTracker> trackerProvider) {
    return new PelroTixCancelViewModel_Factory(savedStateHandleProvider, cancelTransactionUseCaseProvider, trackerProvider);
  }

  public static PelroTixCancelViewModel newInstance(SavedStateHandle savedStateHandle,
      CancelTransactionUseCase cancelTransactionUseCase, PelroTixDetailsTracker tracker) {
    return new PelroTixCancelViewModel(savedStateHandle, cancelTransactionUseCase, tracker);
  }
}
