/*
 * Injects an OblaRexSenderFormNavigator into the oblaRexSenderNavigator field of
 * RenleRenShipmentConfirmationProModalFragment. injectMembers asks the stored provider for a
 * navigator and hands it to the static injectOblaRexSenderNavigator. That helper writes the field
 * and can be used on its own, for example to set a different navigator.
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.p2pavailabilityconfirmation.OblaRexSenderFormNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RenleRenShipmentConfirmationProModalFragment_MembersInjector implements MembersInjector<RenleRenShipmentConfirmationProModalFragment> {
  /**
   * Source of navigators. It is read once per injected fragment and never cached here.
   */
  private final Provider<OblaRexSenderFormNavigator> oblaRexSenderNavigatorProvider;

  public RenleRenShipmentConfirmationProModalFragment_MembersInjector(
      Provider<OblaRexSenderFormNavigator> oblaRexSenderNavigatorProvider) {
    this.oblaRexSenderNavigatorProvider = oblaRexSenderNavigatorProvider;
  }

  /**
   * Wraps the given provider in a new injector; each call allocates a separate injector.
   */
  public static MembersInjector<RenleRenShipmentConfirmationProModalFragment> create(
      Provider<OblaRexSenderFormNavigator> oblaRexSenderNavigatorProvider) {
    return new RenleRenShipmentConfirmationProModalFragment_MembersInjector(oblaRexSenderNavigatorProvider);
  }

  @Override
  public void injectMembers(RenleRenShipmentConfirmationProModalFragment instance) {
    // One provider lookup per injection, then one field write.
    injectOblaRexSenderNavigator(instance, oblaRexSenderNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationProModalFragment.oblaRexSenderNavigator")
  public static void injectOblaRexSenderNavigator(
      RenleRenShipmentConfirmationProModalFragment instance,
      OblaRexSenderFormNavigator oblaRexSenderNavigator) {
    // The field is written directly, so it cannot be private or final; a repeated call replaces
    // the previous navigator.
    instance.oblaRexSenderNavigator = oblaRexSenderNavigator;
  }
}
