/*
 * Builds SelectPaymentMethodVariantViewModel from two inputs: a SavedStateHandle supplied by the
 * caller at creation time and a GetAvailablePaymentMethodsUseCase drawn from a Provider. Because
 * get needs that runtime argument, this class does not implement Dagger's Factory interface.
 * SelectPaymentMethodVariantViewModel_Factory_Impl wraps it to expose the ViewModel's own Factory
 * type.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethodold.usecases.GetAvailablePaymentMethodsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectPaymentMethodVariantViewModel_Factory {
  // Resolved inside get, so the use case is only requested when a ViewModel is actually created.
  public final Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsProvider;

  public SelectPaymentMethodVariantViewModel_Factory(
      Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsProvider) {
    this.getAvailablePaymentMethodsProvider = getAvailablePaymentMethodsProvider;
  }

  // The handle is passed through unchanged. A use case is requested from the provider on every
  // call, so two ViewModels may hold different use-case instances unless the binding returns a
  // shared one.
  public SelectPaymentMethodVariantViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getAvailablePaymentMethodsProvider.get());
  }

  public static SelectPaymentMethodVariantViewModel_Factory create(
      Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsProvider) {
    return new SelectPaymentMethodVariantViewModel_Factory(getAvailablePaymentMethodsProvider);
  }

  // Constructor arguments keep this order: the handle first, then the use case.
  public static SelectPaymentMethodVariantViewModel newInstance(SavedStateHandle savedStateHandle,
      GetAvailablePaymentMethodsUseCase getAvailablePaymentMethods) {
    return new SelectPaymentMethodVariantViewModel(savedStateHandle, getAvailablePaymentMethods);
  }
}
