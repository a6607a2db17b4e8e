/*
 * Builds P2PMyTransactionsListingViewModel for Dagger from four providers: the saved state handle,
 * the purchases use case, the sales use case and the transactions tracker. The constructor or
 * create only stores the providers. get pulls one value from each provider, in that order, and
 * passes them to newInstance, which calls the view model constructor. Every get call yields a new
 * view model; whether the dependencies are shared between view models depends on the providers
 * supplied.
 */
package fr.ixvator.pelrotix.ui.listing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2ptransactions.GetPurchasesUseCase;
import fr.ixvator.domains.p2ptransactions.GetSalesUseCase;
import fr.ixvator.pelrotix.tracking.P2PTransactionsTracker;

import javax.inject.Provider;

/**
 * GENERATED CODE
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PMyTransactionsListingViewModel_Factory implements Factory<P2PMyTransactionsListingViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetPurchasesUseCase> getPurchasesUseCaseProvider;

  public final Provider<GetSalesUseCase> getSalesUseCaseProvider;

  public final Provider<P2PTransactionsTracker> transactionsTrackerProvider;

  public P2PMyTransactionsListingViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPurchasesUseCase> getPurchasesUseCaseProvider,
      Provider<GetSalesUseCase> getSalesUseCaseProvider,
      Provider<P2PTransactionsTracker> transactionsTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPurchasesUseCaseProvider = getPurchasesUseCaseProvider;
    this.getSalesUseCaseProvider = getSalesUseCaseProvider;
    this.transactionsTrackerProvider = transactionsTrackerProvider;
  }

  @Override
  public P2PMyTransactionsListingViewModel get() {
    // Each provider is consulted only when get runs, not when the factory is built, so
    // dependencies are resolved for each view model request.
    return newInstance(savedStateHandleProvider.get(), getPurchasesUseCaseProvider.get(), getSalesUseCaseProvider.get(), transactionsTrackerProvider.get());
  }

  public static P2PMyTransactionsListingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPurchasesUseCase> getPurchasesUseCaseProvider,
      Provider<GetSalesUseCase> getSalesUseCaseProvider,
      Provider<P2PTransactionsTracker> transactionsTrackerProvider) {
    return new P2PMyTransactionsListingViewModel_Factory(savedStateHandleProvider, getPurchasesUseCaseProvider, getSalesUseCaseProvider, transactionsTrackerProvider);
  }

  /**
   * newInstance is the direct construction path for callers that already hold the four values. The
   * argument order must match the view model constructor.
   */
  public static P2PMyTransactionsListingViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPurchasesUseCase getPurchasesUseCase, GetSalesUseCase getSalesUseCase,
      P2PTransactionsTracker transactionsTracker) {
    return new P2PMyTransactionsListingViewModel(savedStateHandle, getPurchasesUseCase, getSalesUseCase, transactionsTracker);
  }
}
