/*
 * Adapts InstallmentsPaymentMethodViewModel_Factory to the
 * InstallmentsPaymentMethodViewModel.Factory interface, so code holding that interface can create
 * the view model by passing only a SavedStateHandle. Each create call forwards the handle to the
 * delegate's get, which yields a new view model.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class InstallmentsPaymentMethodViewModel_Factory_Impl implements InstallmentsPaymentMethodViewModel.Factory {
  public final InstallmentsPaymentMethodViewModel_Factory delegateFactory;

  public InstallmentsPaymentMethodViewModel_Factory_Impl(
      InstallmentsPaymentMethodViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InstallmentsPaymentMethodViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap one new Impl in an InstanceFactory, so the returned provider hands
   * out that same Impl on every request. They differ only in the declared provider type.
   */
  public static Provider<InstallmentsPaymentMethodViewModel.Factory> create(
      InstallmentsPaymentMethodViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InstallmentsPaymentMethodViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InstallmentsPaymentMethodViewModel.Factory> createFactoryProvider(
      InstallmentsPaymentMethodViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InstallmentsPaymentMethodViewModel_Factory_Impl(delegateFactory));
  }
}
