/*
 * Supplies SelectPaymentMethodViewModel.Factory objects by pulling a saved-state registry owner, a
 * Bundle and two payment-method use cases from four providers. The values go, in that order, to
 * the Factory constructor. get() resolves all four providers on every call and builds a new
 * Factory each time, so nothing is cached here. create() only stores the providers, while
 * newInstance() skips them so a caller can pass ready values.
 */
package fr.ixvator.features.selectpaymentmethodold.ui;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethodold.usecases.GetAvailablePaymentMethodsUseCase;
import fr.ixvator.features.selectpaymentmethodold.usecases.GetPaymentMethodToSelectByDefaultUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class SelectPaymentMethodViewModel_Factory_Factory implements Factory<SelectPaymentMethodViewModel.Factory> {
  // The owner and bundle are reached through providers just like the use cases, so they are looked
  // up when get() runs, not when this object is built.
  public final Provider<SavedStateRegistryOwner> ownerProvider;

  public final Provider<Bundle> bundleProvider;

  public final Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsUseCaseProvider;

  public final Provider<GetPaymentMethodToSelectByDefaultUseCase> getPaymentMethodToSelectByDefaultUseCaseProvider;

  public SelectPaymentMethodViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> bundleProvider,
      Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsUseCaseProvider,
      Provider<GetPaymentMethodToSelectByDefaultUseCase> getPaymentMethodToSelectByDefaultUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.bundleProvider = bundleProvider;
    this.getAvailablePaymentMethodsUseCaseProvider = getAvailablePaymentMethodsUseCaseProvider;
    this.getPaymentMethodToSelectByDefaultUseCaseProvider = getPaymentMethodToSelectByDefaultUseCaseProvider;
  }

  @Override
  public SelectPaymentMethodViewModel.Factory get() {
    // Providers are read left to right. If one throws, the later ones are not asked and no Factory
    // is returned.
    return newInstance(ownerProvider.get(), bundleProvider.get(), getAvailablePaymentMethodsUseCaseProvider.get(), getPaymentMethodToSelectByDefaultUseCaseProvider.get());
  }

  public static SelectPaymentMethodViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider, Provider<Bundle> bundleProvider,
      Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsUseCaseProvider,
      Provider<GetPaymentMethodToSelectByDefaultUseCase> getPaymentMethodToSelectByDefaultUseCaseProvider) {
    return new SelectPaymentMethodViewModel_Factory_Factory(ownerProvider, bundleProvider, getAvailablePaymentMethodsUseCaseProvider, getPaymentMethodToSelectByDefaultUseCaseProvider);
  }

  public static SelectPaymentMethodViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      Bundle bundle, GetAvailablePaymentMethodsUseCase getAvailablePaymentMethodsUseCase,
      GetPaymentMethodToSelectByDefaultUseCase getPaymentMethodToSelectByDefaultUseCase) {
    // The arguments go in this order: owner, bundle, available-methods use case, default-selection
    // use case.
    return new SelectPaymentMethodViewModel.Factory(owner, bundle, getAvailablePaymentMethodsUseCase, getPaymentMethodToSelectByDefaultUseCase);
  }
}
