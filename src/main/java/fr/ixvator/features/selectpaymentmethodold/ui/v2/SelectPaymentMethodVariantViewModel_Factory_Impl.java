/*
 * Adapts SelectPaymentMethodVariantViewModel_Factory to the ViewModel's nested Factory interface.
 * Its create(SavedStateHandle) forwards to the delegate's get. Both static methods wrap one new
 * adapter in InstanceFactory, so the resulting Provider returns that same adapter on every call.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectPaymentMethodVariantViewModel_Factory_Impl implements SelectPaymentMethodVariantViewModel.Factory {
  // The adapter holds no state besides this delegate, so one adapter can serve any number of
  // ViewModel creations.
  public final SelectPaymentMethodVariantViewModel_Factory delegateFactory;

  public SelectPaymentMethodVariantViewModel_Factory_Impl(
      SelectPaymentMethodVariantViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectPaymentMethodVariantViewModel create(SavedStateHandle savedStateHandle) {
    // Each call builds a new ViewModel; the handle comes from whoever calls create.
    return delegateFactory.get(savedStateHandle);
  }

  // Each call makes a new adapter; the returned javax.inject.Provider always yields that one
  // adapter.
  public static Provider<SelectPaymentMethodVariantViewModel.Factory> create(
      SelectPaymentMethodVariantViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectPaymentMethodVariantViewModel_Factory_Impl(delegateFactory));
  }

  // Same result as create, but typed as dagger.internal.Provider for callers that need that
  // interface.
  public static dagger.internal.Provider<SelectPaymentMethodVariantViewModel.Factory> createFactoryProvider(
      SelectPaymentMethodVariantViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectPaymentMethodVariantViewModel_Factory_Impl(delegateFactory));
  }
}
