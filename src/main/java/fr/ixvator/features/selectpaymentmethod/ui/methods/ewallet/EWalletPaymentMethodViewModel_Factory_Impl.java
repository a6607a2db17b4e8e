/*
 * Adapts EWalletPaymentMethodViewModel_Factory to the EWalletPaymentMethodViewModel.Factory
 * interface; create(SavedStateHandle) forwards the handle to the delegate's get.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.ewallet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class EWalletPaymentMethodViewModel_Factory_Impl implements EWalletPaymentMethodViewModel.Factory {
  private final EWalletPaymentMethodViewModel_Factory delegateFactory;

  EWalletPaymentMethodViewModel_Factory_Impl(EWalletPaymentMethodViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EWalletPaymentMethodViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get() on the returned provider yields that
   * same object; with the constructor package-private, this is the route for code outside the
   * package.
   */
  public static Provider<EWalletPaymentMethodViewModel.Factory> create(
      EWalletPaymentMethodViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EWalletPaymentMethodViewModel_Factory_Impl(delegateFactory));
  }
}
