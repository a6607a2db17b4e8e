/*
 * Fills the conversation navigator and buyer navigator fields of a RefuseSecuredPaymentActivity
 * from two Providers supplied at construction. injectMembers draws one value from each provider
 * and passes it to a static per-field method that assigns the field directly. Those static methods
 * can also set a single field on their own, without building an injector.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.vehicleavailability.VehicleAvailabilityBuyerNavigator;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RefuseSecuredPaymentActivity_MembersInjector implements MembersInjector<RefuseSecuredPaymentActivity> {
  /**
   * Neither provider is null-checked; a null one only fails, as a NullPointerException, when
   * injectMembers first calls its get.
   */
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public final Provider<VehicleAvailabilityBuyerNavigator> vehicleAvailabilityBuyerNavigatorProvider;

  /**
   * Constructor and create take the providers in the same order, and swapping them does not
   * compile, because the Provider types differ.
   */
  public RefuseSecuredPaymentActivity_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<VehicleAvailabilityBuyerNavigator> vehicleAvailabilityBuyerNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.vehicleAvailabilityBuyerNavigatorProvider = vehicleAvailabilityBuyerNavigatorProvider;
  }

  public static MembersInjector<RefuseSecuredPaymentActivity> create(
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<VehicleAvailabilityBuyerNavigator> vehicleAvailabilityBuyerNavigatorProvider) {
    return new RefuseSecuredPaymentActivity_MembersInjector(conversationNavigatorProvider, vehicleAvailabilityBuyerNavigatorProvider);
  }

  @Override
  public void injectMembers(RefuseSecuredPaymentActivity instance) {
    // The conversation navigator is set before the buyer navigator, and neither assignment reads
    // the other, so the order matters only if a provider's get has side effects.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
    injectVehicleAvailabilityBuyerNavigator(instance, vehicleAvailabilityBuyerNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentActivity.conversationNavigator")
  public static void injectConversationNavigator(RefuseSecuredPaymentActivity instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.proposal.refuse.RefuseSecuredPaymentActivity.vehicleAvailabilityBuyerNavigator")
  public static void injectVehicleAvailabilityBuyerNavigator(RefuseSecuredPaymentActivity instance,
      VehicleAvailabilityBuyerNavigator vehicleAvailabilityBuyerNavigator) {
    // Assigned without a null check, so a null navigator from the provider is stored as is.
    instance.vehicleAvailabilityBuyerNavigator = vehicleAvailabilityBuyerNavigator;
  }
}
