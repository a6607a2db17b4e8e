/*
 * Builds P2PShippingLabelQRViewModel instances for dependency injection. get() asks both providers
 * for current values and passes them to newInstance, which calls the constructor. create wraps the
 * two providers in a factory. newInstance lets callers that already hold both dependencies skip
 * the providers entirely.
 */
package com.fenlelia.features.p2pshippinglabelqr;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.uc.GetShippingLabelQrPageInfoUseCase;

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
public final class P2PShippingLabelQRViewModel_Factory implements Factory<P2PShippingLabelQRViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetShippingLabelQrPageInfoUseCase> getShippingLabelQrPageInfoUseCaseProvider;

  public P2PShippingLabelQRViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetShippingLabelQrPageInfoUseCase> getShippingLabelQrPageInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getShippingLabelQrPageInfoUseCaseProvider = getShippingLabelQrPageInfoUseCaseProvider;
  }

  @Override
  public P2PShippingLabelQRViewModel get() {
    // Both providers are read on every call, so each get() yields a new view model. Java evaluates
    // the arguments left to right, so the SavedStateHandle is resolved before the use case.
    return newInstance(savedStateHandleProvider.get(), getShippingLabelQrPageInfoUseCaseProvider.get());
  }

  // Returns a new factory on each call, unlike the holder-backed factories with no dependencies,
  // because each factory keeps its own pair of providers.
  public static P2PShippingLabelQRViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetShippingLabelQrPageInfoUseCase> getShippingLabelQrPageInfoUseCaseProvider) {
    return new P2PShippingLabelQRViewModel_Factory(savedStateHandleProvider, getShippingLabelQrPageInfoUseCaseProvider);
  }

  // Argument order must match the view model constructor: saved state first, then the use case.
  public static P2PShippingLabelQRViewModel newInstance(SavedStateHandle savedStateHandle,
      GetShippingLabelQrPageInfoUseCase getShippingLabelQrPageInfoUseCase) {
    return new P2PShippingLabelQRViewModel(savedStateHandle, getShippingLabelQrPageInfoUseCase);
  }
}
