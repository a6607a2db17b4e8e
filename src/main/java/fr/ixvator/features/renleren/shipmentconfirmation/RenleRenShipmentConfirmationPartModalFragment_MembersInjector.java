/*
 * Fills the oblaRexSenderNavigator field of RenleRenShipmentConfirmationPartModalFragment. The
 * injector keeps a Provider of OblaRexSenderFormNavigator. On each injectMembers call it takes one
 * navigator from that provider and passes it to the static helper, which assigns the field. The
 * helper can also be called directly with any navigator.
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
public final class RenleRenShipmentConfirmationPartModalFragment_MembersInjector implements MembersInjector<RenleRenShipmentConfirmationPartModalFragment> {
  /**
   * Queried anew on every injectMembers call, so the scope of the binding decides whether
   * fragments share a navigator.
   */
  private final Provider<OblaRexSenderFormNavigator> oblaRexSenderNavigatorProvider;

  public RenleRenShipmentConfirmationPartModalFragment_MembersInjector(
      Provider<OblaRexSenderFormNavigator> oblaRexSenderNavigatorProvider) {
    this.oblaRexSenderNavigatorProvider = oblaRexSenderNavigatorProvider;
  }

  public static MembersInjector<RenleRenShipmentConfirmationPartModalFragment> create(
      Provider<OblaRexSenderFormNavigator> oblaRexSenderNavigatorProvider) {
    return new RenleRenShipmentConfirmationPartModalFragment_MembersInjector(oblaRexSenderNavigatorProvider);
  }

  @Override
  public void injectMembers(RenleRenShipmentConfirmationPartModalFragment instance) {
    // Each injection pulls one navigator from the provider.
    injectOblaRexSenderNavigator(instance, oblaRexSenderNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The helper assigns that field
   * directly, so it must stay visible from this package.
   */
  @InjectedFieldSignature("fr.ixvator.features.renleren.shipmentconfirmation.RenleRenShipmentConfirmationPartModalFragment.oblaRexSenderNavigator")
  public static void injectOblaRexSenderNavigator(
      RenleRenShipmentConfirmationPartModalFragment instance,
      OblaRexSenderFormNavigator oblaRexSenderNavigator) {
    // A plain assignment: any earlier value is overwritten, and a null argument is stored as is.
    instance.oblaRexSenderNavigator = oblaRexSenderNavigator;
  }
}
