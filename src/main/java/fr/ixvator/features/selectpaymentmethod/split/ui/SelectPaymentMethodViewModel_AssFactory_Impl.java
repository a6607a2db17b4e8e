/*
 * Implements SelectPaymentMethodViewModel.AssFactory by delegating to
 * SelectPaymentMethodViewModel_Factory. The caller gives the SavedStateHandle at creation time,
 * and the delegate fills in the other dependencies from its providers.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectPaymentMethodViewModel_AssFactory_Impl implements SelectPaymentMethodViewModel.AssFactory {
  public final SelectPaymentMethodViewModel_Factory delegateFactory;

  public SelectPaymentMethodViewModel_AssFactory_Impl(
      SelectPaymentMethodViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectPaymentMethodViewModel create(SavedStateHandle stateHandle) {
    // Every call builds a new view model. The delegate resolves its providers again on each call
    // instead of reusing earlier results.
    return delegateFactory.get(stateHandle);
  }

  public static Provider<SelectPaymentMethodViewModel.AssFactory> create(
      SelectPaymentMethodViewModel_Factory delegateFactory) {
    // Wraps one implementation object, so every lookup through this provider returns that same
    // AssFactory.
    return InstanceFactory.create(new SelectPaymentMethodViewModel_AssFactory_Impl(delegateFactory));
  }

  // Does the same as create but returns Dagger's own Provider type, for callers that expect that
  // interface.
  public static dagger.internal.Provider<SelectPaymentMethodViewModel.AssFactory> createFactoryProvider(
      SelectPaymentMethodViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectPaymentMethodViewModel_AssFactory_Impl(delegateFactory));
  }
}
