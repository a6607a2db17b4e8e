/*
 * Builds P2PGetShippingLabelViewModel for Dagger from three providers: the purchase shipping-info
 * use case, the sender shipping-confirmation use case and the SavedStateHandle. The providers are
 * stored at construction and resolved only inside get. Each get asks every provider again and
 * returns a fresh view model.
 */
package com.fenlelia.features.p2pgetshippinglabel.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.uc.GetPurchaseShippingInfoUseCase;
import fr.ixvator.usecases.renleren.ConfirmSenderShippingInformationUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PGetShippingLabelViewModel_Factory implements Factory<P2PGetShippingLabelViewModel> {
  public final Provider<GetPurchaseShippingInfoUseCase> getPurchaseShippingInfoUseCaseProvider;

  public final Provider<ConfirmSenderShippingInformationUseCase> confirmSenderShippingInformationUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public P2PGetShippingLabelViewModel_Factory(
      Provider<GetPurchaseShippingInfoUseCase> getPurchaseShippingInfoUseCaseProvider,
      Provider<ConfirmSenderShippingInformationUseCase> confirmSenderShippingInformationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPurchaseShippingInfoUseCaseProvider = getPurchaseShippingInfoUseCaseProvider;
    this.confirmSenderShippingInformationUseCaseProvider = confirmSenderShippingInformationUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public P2PGetShippingLabelViewModel get() {
    // Providers are called in the order of the constructor arguments. Whether each one returns a
    // shared object or a new one depends on how it was bound, not on this factory.
    return newInstance(getPurchaseShippingInfoUseCaseProvider.get(), confirmSenderShippingInformationUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call because this factory carries state, unlike the stateless
   * factories that share one instance.
   */
  public static P2PGetShippingLabelViewModel_Factory create(
      Provider<GetPurchaseShippingInfoUseCase> getPurchaseShippingInfoUseCaseProvider,
      Provider<ConfirmSenderShippingInformationUseCase> confirmSenderShippingInformationUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new P2PGetShippingLabelViewModel_Factory(getPurchaseShippingInfoUseCaseProvider, confirmSenderShippingInformationUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model directly, without
   * going through providers.
   */
  public static P2PGetShippingLabelViewModel newInstance(
      GetPurchaseShippingInfoUseCase getPurchaseShippingInfoUseCase,
      ConfirmSenderShippingInformationUseCase confirmSenderShippingInformationUseCase,
      SavedStateHandle savedStateHandle) {
    return new P2PGetShippingLabelViewModel(getPurchaseShippingInfoUseCase, confirmSenderShippingInformationUseCase, savedStateHandle);
  }
}
