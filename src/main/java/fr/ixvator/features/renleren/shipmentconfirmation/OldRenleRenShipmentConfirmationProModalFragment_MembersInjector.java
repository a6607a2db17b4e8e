/*
 * Sets the oblaRexSenderNavigator field of OldRenleRenShipmentConfirmationProModalFragment. The
 * injector stores a provider of OblaRexSenderFormNavigator. injectMembers fetches a value and
 * passes it to a static setter that assigns the field. Construction and create() only keep the
 * provider.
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
public final class OldRenleRenShipmentConfirmationProModalFragment_MembersInjector implements MembersInjector<OldRenleRenShipmentConfirmationProModalFragment> {
  /**
   * The only dependency. It is read lazily, once for each fragment injected.
   */
  public final Provider<OblaRexSenderFormNavigator> oblaRexSenderNavigatorProvider;

  public OldRenleRenShipmentConfirmationProModalFragment_MembersInjector(
      Provider<OblaRexSenderFormNavigator> oblaRexSenderNavigatorProvider) {
    this.oblaRexSenderNavigatorProvider = oblaRexSenderNavigatorProvider;
  }

  public static MembersInjector<OldRenleRenShipmentConfirmationProModalFragment> create(
      Provider<OblaRexSenderFormNavigator> oblaRexSenderNavigatorProvider) {
    // A fresh injector for each call. The provider is not invoked until injectMembers runs.
    return new OldRenleRenShipmentConfirmationProModalFragment_MembersInjector(oblaRexSenderNavigatorProvider);
  }

  @Override
  public void injectMembers(OldRenleRenShipmentConfirmationProModalFragment instance) {
    // Because the provider is consulted for every fragment, any sharing of the navigator comes
    // from the binding's scope, not from this injector.
    injectOblaRexSenderNavigator(instance, oblaRexSenderNavigatorProvider.get());
  }

  /**
   * Requires the target field to be non-private and accessible from this package. The annotation
   * names it.
   */
  @InjectedFieldSignature("fr.ixvator.features.renleren.shipmentconfirmation.OldRenleRenShipmentConfirmationProModalFragment.oblaRexSenderNavigator")
  public static void injectOblaRexSenderNavigator(
      OldRenleRenShipmentConfirmationProModalFragment instance,
      OblaRexSenderFormNavigator oblaRexSenderNavigator) {
    instance.oblaRexSenderNavigator = oblaRexSenderNavigator;
  }
}
