/*
 * Adapts DepositOnlinePaymentProViewModel_Factory to the DepositOnlinePaymentProViewModel.Factory
 * interface. Callers supply a SavedStateHandle when they create the view model, and the delegate
 * supplies everything else.
 */
package fr.ixvator.libraries.dalrotix.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DepositOnlinePaymentProViewModel_Factory_Impl implements DepositOnlinePaymentProViewModel.Factory {
  public final DepositOnlinePaymentProViewModel_Factory delegateFactory;

  public DepositOnlinePaymentProViewModel_Factory_Impl(
      DepositOnlinePaymentProViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DepositOnlinePaymentProViewModel create(SavedStateHandle savedStateHandle) {
    // Forwards the handle unchanged and returns whatever the delegate's get builds for it.
    return delegateFactory.get(savedStateHandle);
  }

  // Both static methods wrap one new Impl in an InstanceFactory, whose get() returns that same
  // Impl every time. They differ only in the Provider type they return.
  public static Provider<DepositOnlinePaymentProViewModel.Factory> create(
      DepositOnlinePaymentProViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DepositOnlinePaymentProViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DepositOnlinePaymentProViewModel.Factory> createFactoryProvider(
      DepositOnlinePaymentProViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DepositOnlinePaymentProViewModel_Factory_Impl(delegateFactory));
  }
}
