/*
 * Adapts Installments3xViewModel_Factory to the InstallmentsPaymentMethodViewModel.Factory3x
 * interface. create forwards the handle and data, in that order, to the delegate's get. The static
 * helpers wrap one adapter in a provider that always returns that same adapter.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData;

import javax.inject.Provider;

@DaggerGenerated
public final class InstallmentsPaymentMethodViewModel_Factory3x_Impl implements InstallmentsPaymentMethodViewModel.Factory3x {
  public final Installments3xViewModel_Factory delegateFactory;

  public InstallmentsPaymentMethodViewModel_Factory3x_Impl(Installments3xViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The return type is Installments3xViewModel, the type that the delegate's get builds.
   */
  @Override
  public Installments3xViewModel create(SavedStateHandle handle, SplitPaymentTransactionData data) {
    return delegateFactory.get(handle, data);
  }

  public static Provider<InstallmentsPaymentMethodViewModel.Factory3x> create(
      Installments3xViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InstallmentsPaymentMethodViewModel_Factory3x_Impl(delegateFactory));
  }

  /**
   * Does the same as the create above, but is typed as Dagger's own Provider; each call of either
   * helper builds a new adapter around the given delegate.
   */
  public static dagger.internal.Provider<InstallmentsPaymentMethodViewModel.Factory3x> createFactoryProvider(
      Installments3xViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InstallmentsPaymentMethodViewModel_Factory3x_Impl(delegateFactory));
  }
}
