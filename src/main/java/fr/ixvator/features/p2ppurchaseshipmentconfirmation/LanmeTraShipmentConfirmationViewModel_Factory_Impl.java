/*
 * Implements the view model's Factory interface by forwarding each create(purchaseId) to the
 * generated view model factory. The fragment injectors can therefore depend only on the interface.
 */
package fr.ixvator.features.p2ppurchaseshipmentconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanmeTraShipmentConfirmationViewModel_Factory_Impl implements LanmeTraShipmentConfirmationViewModel.Factory {
  private final LanmeTraShipmentConfirmationViewModel_Factory delegateFactory;

  LanmeTraShipmentConfirmationViewModel_Factory_Impl(
      LanmeTraShipmentConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LanmeTraShipmentConfirmationViewModel create(int purchaseId) {
    return delegateFactory.get(purchaseId);
  }

  // Wraps a single new adapter in an InstanceFactory, so every get on the returned Provider yields
  // that same instance.
  public static Provider<LanmeTraShipmentConfirmationViewModel.Factory> create(
      LanmeTraShipmentConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LanmeTraShipmentConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
