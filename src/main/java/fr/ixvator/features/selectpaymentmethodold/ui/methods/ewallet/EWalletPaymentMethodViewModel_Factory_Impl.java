/*
 * Adapts EWalletPaymentMethodViewModel_Factory to the EWalletPaymentMethodViewModel.Factory
 * interface, so create(handle) forwards the SavedStateHandle to the delegate's get. The static
 * methods wrap one new adapter in an InstanceFactory, which returns that same adapter on every
 * get.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class EWalletPaymentMethodViewModel_Factory_Impl implements EWalletPaymentMethodViewModel.Factory {
  public final EWalletPaymentMethodViewModel_Factory delegateFactory;

  public EWalletPaymentMethodViewModel_Factory_Impl(
      EWalletPaymentMethodViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EWalletPaymentMethodViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<EWalletPaymentMethodViewModel.Factory> create(
      EWalletPaymentMethodViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EWalletPaymentMethodViewModel_Factory_Impl(delegateFactory));
  }

  // Gives the same result as the static create above, but typed as Dagger's own Provider instead
  // of javax.inject.Provider, for callers that expect that type.
  public static dagger.internal.Provider<EWalletPaymentMethodViewModel.Factory> createFactoryProvider(
      EWalletPaymentMethodViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EWalletPaymentMethodViewModel_Factory_Impl(delegateFactory));
  }
}
