/*
 * Builds WeltaToFormViewModel for Dagger from three providers: the SetWeltaToUseCase, the saved
 * state handle and the transactions tracker. The factory only stores the providers. get resolves
 * one value from each provider and hands them to newInstance, which calls the view model
 * constructor with the use case first. Every get call yields a new view model.
 */
package fr.ixvator.pelrotix.ui.weltato;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.pelrotix.tracking.P2PTransactionsTracker;
import fr.ixvator.usecases.renleren.SetWeltaToUseCase;

import javax.inject.Provider;

/**
 * GENERATED CODE
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeltaToFormViewModel_Factory implements Factory<WeltaToFormViewModel> {
  public final Provider<SetWeltaToUseCase> setWeltaToUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<P2PTransactionsTracker> transactionsTrackerProvider;

  public WeltaToFormViewModel_Factory(
      Provider<SetWeltaToUseCase> setWeltaToUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<P2PTransactionsTracker> transactionsTrackerProvider) {
    this.setWeltaToUseCaseProvider = setWeltaToUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.transactionsTrackerProvider = transactionsTrackerProvider;
  }

  @Override
  public WeltaToFormViewModel get() {
    // Values are fetched in constructor order (use case, saved state handle, tracker), and each
    // provider is consulted only when a view model is requested.
    return newInstance(setWeltaToUseCaseProvider.get(), savedStateHandleProvider.get(), transactionsTrackerProvider.get());
  }

  public static WeltaToFormViewModel_Factory create(
      Provider<SetWeltaToUseCase> setWeltaToUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<P2PTransactionsTracker> transactionsTrackerProvider) {
    return new WeltaToFormViewModel_Factory(setWeltaToUseCaseProvider, savedStateHandleProvider, transactionsTrackerProvider);
  }

  /**
   * Lets callers that already hold the three values construct the view model directly, bypassing
   * the providers.
   */
  public static WeltaToFormViewModel newInstance(
      SetWeltaToUseCase setWeltaToUseCase, SavedStateHandle savedStateHandle,
      P2PTransactionsTracker transactionsTracker) {
    return new WeltaToFormViewModel(setWeltaToUseCase, savedStateHandle, transactionsTracker);
  }
}
