/*
 * Sets the factory field of a LanmeTraShipmentConfirmationProModalFragment from a Provider of the
 * view model Factory. It takes the same path as the part-modal injector: the provider is stored
 * first, then read on each injectMembers call. The value is written through the static
 * injectFactory, which also serves callers that already hold a factory.
 */
package fr.ixvator.features.p2ppurchaseshipmentconfirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanmeTraShipmentConfirmationProModalFragment_MembersInjector implements MembersInjector<LanmeTraShipmentConfirmationProModalFragment> {
  private final Provider<LanmeTraShipmentConfirmationViewModel.Factory> factoryProvider;

  public LanmeTraShipmentConfirmationProModalFragment_MembersInjector(
      Provider<LanmeTraShipmentConfirmationViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LanmeTraShipmentConfirmationProModalFragment> create(
      Provider<LanmeTraShipmentConfirmationViewModel.Factory> factoryProvider) {
    return new LanmeTraShipmentConfirmationProModalFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LanmeTraShipmentConfirmationProModalFragment instance) {
    // A fresh get on the provider runs for each fragment instance being injected, not once per
    // injector.
    injectFactory(instance, factoryProvider.get());
  }

  // Direct field assignment means the field must stay non-private and reachable from this package;
  // the annotation names it in full.
  @InjectedFieldSignature("fr.ixvator.features.p2ppurchaseshipmentconfirmation.LanmeTraShipmentConfirmationProModalFragment.factory")
  public static void injectFactory(LanmeTraShipmentConfirmationProModalFragment instance,
      LanmeTraShipmentConfirmationViewModel.Factory factory) {
    instance.factory = factory;
  }
}
