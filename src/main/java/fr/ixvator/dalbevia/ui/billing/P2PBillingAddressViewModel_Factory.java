/*
 * Creates P2PBillingAddressViewModel instances from four Dagger providers: a SavedStateHandle, a
 * form factory and two billing-address use cases. The constructor and create only store the
 * providers, and nothing is resolved until get is called. Each get resolves all four providers in
 * argument order and hands the results to newInstance, which passes them to the view model
 * constructor unchanged. The static newInstance lets callers build the view model directly from
 * ready objects without providers.
 */
package fr.ixvator.dalbevia.ui.billing;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.billingaddress.usecases.GenerateBillingAddressUseCase;
import com.fenlelia.billingaddress.usecases.IsBillingAddressRequiredForPurchaseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class P2PBillingAddressViewModel_Factory implements Factory<P2PBillingAddressViewModel> {
  // Resolved on every get call, so each view model receives whatever handle the provider yields at
  // that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BillingAddressFieldFormFactory> billingAddressFieldFormFactoryProvider;

  public final Provider<IsBillingAddressRequiredForPurchaseUseCase> isBillingAddressRequiredForPurchaseProvider;

  public final Provider<GenerateBillingAddressUseCase> generateBillingAddressUseCaseProvider;

  public P2PBillingAddressViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingAddressFieldFormFactory> billingAddressFieldFormFactoryProvider,
      Provider<IsBillingAddressRequiredForPurchaseUseCase> isBillingAddressRequiredForPurchaseProvider,
      Provider<GenerateBillingAddressUseCase> generateBillingAddressUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.billingAddressFieldFormFactoryProvider = billingAddressFieldFormFactoryProvider;
    this.isBillingAddressRequiredForPurchaseProvider = isBillingAddressRequiredForPurchaseProvider;
    this.generateBillingAddressUseCaseProvider = generateBillingAddressUseCaseProvider;
  }

  @Override
  public P2PBillingAddressViewModel get() {
    // Providers are resolved left to right in constructor order; if any provider throws, no view
    // model is built.
    return newInstance(savedStateHandleProvider.get(), billingAddressFieldFormFactoryProvider.get(), isBillingAddressRequiredForPurchaseProvider.get(), generateBillingAddressUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor, returning a new factory on each call.
  public static P2PBillingAddressViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BillingAddressFieldFormFactory> billingAddressFieldFormFactoryProvider,
      Provider<IsBillingAddressRequiredForPurchaseUseCase> isBillingAddressRequiredForPurchaseProvider,
      Provider<GenerateBillingAddressUseCase> generateBillingAddressUseCaseProvider) {
    return new P2PBillingAddressViewModel_Factory(savedStateHandleProvider, billingAddressFieldFormFactoryProvider, isBillingAddressRequiredForPurchaseProvider, generateBillingAddressUseCaseProvider);
  }

  // Argument order must match the view model constructor; the four parameter types are distinct,
  // so a swapped argument fails to compile instead of silently mixing values.
  public static P2PBillingAddressViewModel newInstance(SavedStateHandle savedStateHandle,
      BillingAddressFieldFormFactory billingAddressFieldFormFactory,
      IsBillingAddressRequiredForPurchaseUseCase isBillingAddressRequiredForPurchaseUseCase,
      GenerateBillingAddressUseCase generateBillingAddressUseCase) {
    return new P2PBillingAddressViewModel(savedStateHandle, billingAddressFieldFormFactory, isBillingAddressRequiredForPurchaseUseCase, generateBillingAddressUseCase);
  }
}
