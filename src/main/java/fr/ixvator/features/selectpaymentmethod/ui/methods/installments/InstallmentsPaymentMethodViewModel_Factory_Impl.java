/*
 * Adapts the provider-backed factory to the InstallmentsPaymentMethodViewModel.Factory interface
 * that the fragment receives: create forwards the handle and type to the delegate's get, and the
 * static create wraps one adapter in a provider.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import fr.ixvator.usecases.paymentusecase.model.InstallmentsType;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsPaymentMethodViewModel_Factory_Impl implements InstallmentsPaymentMethodViewModel.Factory {
  private final InstallmentsPaymentMethodViewModel_Factory delegateFactory;

  InstallmentsPaymentMethodViewModel_Factory_Impl(
      InstallmentsPaymentMethodViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InstallmentsPaymentMethodViewModel create(SavedStateHandle handle,
      InstallmentsType installmentsType) {
    return delegateFactory.get(handle,installmentsType);
  }

  public static Provider<InstallmentsPaymentMethodViewModel.Factory> create(
      InstallmentsPaymentMethodViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get, so all injections share one adapter,
    // while each create call on it still builds a new view model.
    return InstanceFactory.create(new InstallmentsPaymentMethodViewModel_Factory_Impl(delegateFactory));
  }
}
