/*
 * Builds SynoZoCashPurchasePricingLoaderViewModel instances for Dagger. The factory keeps one
 * Provider for the pricing use case. Each get() asks that provider for a use case and passes it to
 * newInstance, which calls the view model's constructor. create() only wraps a provider into a new
 * factory.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.synozo.CashPurchasePricingUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynoZoCashPurchasePricingLoaderViewModel_Factory implements Factory<SynoZoCashPurchasePricingLoaderViewModel> {
  public final Provider<CashPurchasePricingUseCase> cashPurchasePricingUseCaseProvider;

  public SynoZoCashPurchasePricingLoaderViewModel_Factory(
      Provider<CashPurchasePricingUseCase> cashPurchasePricingUseCaseProvider) {
    this.cashPurchasePricingUseCaseProvider = cashPurchasePricingUseCaseProvider;
  }

  @Override
  public SynoZoCashPurchasePricingLoaderViewModel get() {
    // Each call pulls a value from the provider and builds a new view model, so whether the use
    // case is shared depends on that provider's binding.
    return newInstance(cashPurchasePricingUseCaseProvider.get());
  }

  public static SynoZoCashPurchasePricingLoaderViewModel_Factory create(
      Provider<CashPurchasePricingUseCase> cashPurchasePricingUseCaseProvider) {
    return new SynoZoCashPurchasePricingLoaderViewModel_Factory(cashPurchasePricingUseCaseProvider);
  }

  // Lets callers that already hold a use case build the view model without going through a
  // provider.
  public static SynoZoCashPurchasePricingLoaderViewModel newInstance(
      CashPurchasePricingUseCase cashPurchasePricingUseCase) {
    return new SynoZoCashPurchasePricingLoaderViewModel(cashPurchasePricingUseCase);
  }
}
