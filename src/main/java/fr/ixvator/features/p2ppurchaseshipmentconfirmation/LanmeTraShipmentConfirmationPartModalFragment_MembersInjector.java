/*
 * Fills the factory field of a LanmeTraShipmentConfirmationPartModalFragment with a view model
 * Factory taken from a Provider. The constructor or create stores the provider, and each
 * injectMembers call fetches a value and writes it through the static injectFactory. injectFactory
 * can also be called directly with a factory the caller already holds.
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
public final class LanmeTraShipmentConfirmationPartModalFragment_MembersInjector implements MembersInjector<LanmeTraShipmentConfirmationPartModalFragment> {
  private final Provider<LanmeTraShipmentConfirmationViewModel.Factory> factoryProvider;

  public LanmeTraShipmentConfirmationPartModalFragment_MembersInjector(
      Provider<LanmeTraShipmentConfirmationViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LanmeTraShipmentConfirmationPartModalFragment> create(
      Provider<LanmeTraShipmentConfirmationViewModel.Factory> factoryProvider) {
    return new LanmeTraShipmentConfirmationPartModalFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LanmeTraShipmentConfirmationPartModalFragment instance) {
    // The provider is queried when injection happens rather than at construction, so each fragment
    // gets whatever the provider yields at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  // The field is assigned directly, so it has to remain non-private and visible from this package;
  // the annotation records its fully qualified name.
  @InjectedFieldSignature("fr.ixvator.features.p2ppurchaseshipmentconfirmation.LanmeTraShipmentConfirmationPartModalFragment.factory")
  public static void injectFactory(LanmeTraShipmentConfirmationPartModalFragment instance,
      LanmeTraShipmentConfirmationViewModel.Factory factory) {
    instance.factory = factory;
  }
}
