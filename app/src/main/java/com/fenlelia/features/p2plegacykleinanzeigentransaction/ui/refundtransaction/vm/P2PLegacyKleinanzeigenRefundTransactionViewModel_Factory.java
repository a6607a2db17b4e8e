/*
 * Builds the refund-transaction ViewModel for Dagger. The instance holds one Provider per
 * constructor argument. get() asks each Provider for a value at call time and passes both values
 * to newInstance, which calls the constructor. create is the static entry point the component uses
 * to wire the Providers in. newInstance lets a caller that already holds the two dependencies skip
 * the Providers.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.vm;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.RefundTransactionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class P2PLegacyKleinanzeigenRefundTransactionViewModel_Factory implements Factory<P2PLegacyKleinanzeigenRefundTransactionViewModel> {
  // Read once per get() call; whether it hands back a new or a shared handle is decided by the
  // Provider, not here.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RefundTransactionUseCase> refundTransactionUseCaseProvider;

  public P2PLegacyKleinanzeigenRefundTransactionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RefundTransactionUseCase> refundTransactionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.refundTransactionUseCaseProvider = refundTransactionUseCaseProvider;
  }

  @Override
  public P2PLegacyKleinanzeigenRefundTransactionViewModel get() {
    // The argument order must match the ViewModel constructor: saved state first, then the refund
    // use case.
    return newInstance(savedStateHandleProvider.get(), refundTransactionUseCaseProvider.get());
  }

  public static P2PLegacyKleinanzeigenRefundTransactionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RefundTransactionUseCase> refundTransactionUseCaseProvider) {
    return new P2PLegacyKleinanzeigenRefundTransactionViewModel_Factory(savedStateHandleProvider, refundTransactionUseCaseProvider);
  }

  public static P2PLegacyKleinanzeigenRefundTransactionViewModel newInstance(
      SavedStateHandle savedStateHandle, RefundTransactionUseCase refundTransactionUseCase) {
    return new P2PLegacyKleinanzeigenRefundTransactionViewModel(savedStateHandle, refundTransactionUseCase);
  }
}
