/*
 * Implements PaymentConfirmationViewModel.Factory by passing each handle straight to the
 * delegate's get, which adds the use case. Both static methods wrap one new Impl in an
 * InstanceFactory, so the returned provider yields that same Impl every time. They differ only in
 * the Provider type they return.
 */
package fr.ixvator.features.paymentconfirmation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentConfirmationViewModel_Factory_Impl implements PaymentConfirmationViewModel.Factory {
  public final PaymentConfirmationViewModel_Factory delegateFactory;

  public PaymentConfirmationViewModel_Factory_Impl(
      PaymentConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentConfirmationViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<PaymentConfirmationViewModel.Factory> create(
      PaymentConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentConfirmationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as dagger.internal.Provider for callers that expect that
   * interface.
   */
  public static dagger.internal.Provider<PaymentConfirmationViewModel.Factory> createFactoryProvider(
      PaymentConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
