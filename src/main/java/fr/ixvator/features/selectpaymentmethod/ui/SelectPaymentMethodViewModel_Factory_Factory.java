/*
 * Builds SelectPaymentMethodViewModel.Factory objects for the dependency graph from four
 * providers. The constructor or the static create stores the providers. get() then pulls one value
 * from each, in the order owner, bundle, available-methods use case, default-method use case, and
 * hands them to newInstance. newInstance calls the Factory constructor with that same positional
 * order. Nothing is cached here, so each get() yields a new Factory built from whatever the
 * providers return at that moment.
 */
package fr.ixvator.features.selectpaymentmethod.ui;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.selectpaymentmethod.usecases.GetAvailablePaymentMethodsUseCase;
import fr.ixvator.features.selectpaymentmethod.usecases.GetPaymentMethodToSelectByDefaultUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPaymentMethodViewModel_Factory_Factory implements Factory<SelectPaymentMethodViewModel.Factory> {
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<Bundle> bundleProvider;

  private final Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsUseCaseProvider;

  private final Provider<GetPaymentMethodToSelectByDefaultUseCase> getPaymentMethodToSelectByDefaultUseCaseProvider;

  public SelectPaymentMethodViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<Bundle> bundleProvider,
      Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsUseCaseProvider,
      Provider<GetPaymentMethodToSelectByDefaultUseCase> getPaymentMethodToSelectByDefaultUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.bundleProvider = bundleProvider;
    this.getAvailablePaymentMethodsUseCaseProvider = getAvailablePaymentMethodsUseCaseProvider;
    this.getPaymentMethodToSelectByDefaultUseCaseProvider = getPaymentMethodToSelectByDefaultUseCaseProvider;
  }

  @Override
  public SelectPaymentMethodViewModel.Factory get() {
    // Java evaluates arguments left to right, so the four providers are queried in parameter
    // order; if one of them throws, the later providers are not consulted and no Factory is built.
    return newInstance(ownerProvider.get(), bundleProvider.get(), getAvailablePaymentMethodsUseCaseProvider.get(), getPaymentMethodToSelectByDefaultUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, wiring the four providers in the same order without
   * adding any behaviour of its own.
   */
  public static SelectPaymentMethodViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<Bundle> bundleProvider,
      Provider<GetAvailablePaymentMethodsUseCase> getAvailablePaymentMethodsUseCaseProvider,
      Provider<GetPaymentMethodToSelectByDefaultUseCase> getPaymentMethodToSelectByDefaultUseCaseProvider) {
    return new SelectPaymentMethodViewModel_Factory_Factory(ownerProvider, bundleProvider, getAvailablePaymentMethodsUseCaseProvider, getPaymentMethodToSelectByDefaultUseCaseProvider);
  }

  /**
   * Usable without providers when the four values are already at hand; it forwards them unchanged,
   * owner and bundle before the two use cases, exactly as the Factory constructor expects.
   */
  public static SelectPaymentMethodViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      Bundle bundle, GetAvailablePaymentMethodsUseCase getAvailablePaymentMethodsUseCase,
      GetPaymentMethodToSelectByDefaultUseCase getPaymentMethodToSelectByDefaultUseCase) {
    return new SelectPaymentMethodViewModel.Factory(owner, bundle, getAvailablePaymentMethodsUseCase, getPaymentMethodToSelectByDefaultUseCase);
  }
}
