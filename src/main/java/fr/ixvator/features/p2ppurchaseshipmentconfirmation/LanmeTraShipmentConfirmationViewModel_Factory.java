/*
 * Builds LanmeTraShipmentConfirmationViewModel instances that need a purchase id known only at
 * runtime, together with an injected ConfirmPurchaseShipmentUseCase. It does not implement Factory
 * because get takes an argument. The Impl class adapts it to the view model's Factory interface.
 */
package fr.ixvator.features.p2ppurchaseshipmentconfirmation;

import dagger.internal.DaggerGenerated;

import fr.ixvator.usecases.lanmetra.ConfirmPurchaseShipmentUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanmeTraShipmentConfirmationViewModel_Factory {
  private final Provider<ConfirmPurchaseShipmentUseCase> confirmPurchaseShipmentUseCaseProvider;

  public LanmeTraShipmentConfirmationViewModel_Factory(
      Provider<ConfirmPurchaseShipmentUseCase> confirmPurchaseShipmentUseCaseProvider) {
    this.confirmPurchaseShipmentUseCaseProvider = confirmPurchaseShipmentUseCaseProvider;
  }

  // Example: get(42) fetches a use case from the provider and returns new
  // LanmeTraShipmentConfirmationViewModel(42, useCase). The provider is asked again on every call.
  public LanmeTraShipmentConfirmationViewModel get(int purchaseId) {
    return newInstance(purchaseId, confirmPurchaseShipmentUseCaseProvider.get());
  }

  public static LanmeTraShipmentConfirmationViewModel_Factory create(
      Provider<ConfirmPurchaseShipmentUseCase> confirmPurchaseShipmentUseCaseProvider) {
    return new LanmeTraShipmentConfirmationViewModel_Factory(confirmPurchaseShipmentUseCaseProvider);
  }

  // Static path used by get; it also lets callers that already have a use case build the view
  // model without a provider.
  public static LanmeTraShipmentConfirmationViewModel newInstance(int purchaseId,
      ConfirmPurchaseShipmentUseCase confirmPurchaseShipmentUseCase) {
    return new LanmeTraShipmentConfirmationViewModel(purchaseId, confirmPurchaseShipmentUseCase);
  }
}
