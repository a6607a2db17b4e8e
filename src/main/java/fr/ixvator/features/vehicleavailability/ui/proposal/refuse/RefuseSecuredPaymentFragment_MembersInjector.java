/*
 * Fills the two navigator fields of a RefuseSecuredPaymentFragment. The injector stores one
 * Provider per field, and injectMembers asks each provider for a value and assigns it through the
 * static setters, conversation navigator first and buyer navigator second. The setters write the
 * fields directly, so those fields on the fragment must stay non-private and keep these exact
 * names and types, or this class stops compiling.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.vehicleavailability.VehicleAvailabilityBuyerNavigator;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RefuseSecuredPaymentFragment_MembersInjector implements MembersInjector<RefuseSecuredPaymentFragment> {
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public final Provider<VehicleAvailabilityBuyerNavigator> vehicleAvailabilityBuyerNavigatorProvider;

  public RefuseSecuredPaymentFragment_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<VehicleAvailabilityBuyerNavigator> vehicleAvailabilityBuyerNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.vehicleAvailabilityBuyerNavigatorProvider = vehicleAvailabilityBuyerNavigatorProvider;
  }

  public static MembersInjector<RefuseSecuredPaymentFragment> create(
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<VehicleAvailabilityBuyerNavigator> vehicleAvailabilityBuyerNavigatorProvider) {
    return new RefuseSecuredPaymentFragment_MembersInjector(conversationNavigatorProvider, vehicleAvailabilityBuyerNavigatorProvider);
  }

  @Override
  public void injectMembers(RefuseSecuredPaymentFragment instance) {
    // Both fields are written on every call, replacing any earlier values; nothing here checks
    // whether the fragment was already injected.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
    injectVehicleAvailabilityBuyerNavigator(instance, vehicleAvailabilityBuyerNavigatorProvider.get());
  }

  /**
   * The annotation names the exact field this setter targets, matching the assignment in its body.
   */
  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentFragment.conversationNavigator")
  public static void injectConversationNavigator(RefuseSecuredPaymentFragment instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentFragment.vehicleAvailabilityBuyerNavigator")
  public static void injectVehicleAvailabilityBuyerNavigator(RefuseSecuredPaymentFragment instance,
      VehicleAvailabilityBuyerNavigator vehicleAvailabilityBuyerNavigator) {
    instance.vehicleAvailabilityBuyerNavigator = vehicleAvailabilityBuyerNavigator;
  }
}
