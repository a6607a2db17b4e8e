/*
 * Fills the conversationNavigator field of ConfirmVehicleAvailabilityFragment. injectMembers pulls
 * one ConversationNavigator from the held Provider and hands it to the static setter, which writes
 * the field directly. create builds the injector from a Provider without resolving it.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.confirm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmVehicleAvailabilityFragment_MembersInjector implements MembersInjector<ConfirmVehicleAvailabilityFragment> {
  /**
   * Queried once per injectMembers call, so whether each fragment gets a shared or a new navigator
   * depends on the provider's binding scope.
   */
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public ConfirmVehicleAvailabilityFragment_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<ConfirmVehicleAvailabilityFragment> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new ConfirmVehicleAvailabilityFragment_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(ConfirmVehicleAvailabilityFragment instance) {
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityFragment.conversationNavigator")
  public static void injectConversationNavigator(ConfirmVehicleAvailabilityFragment instance,
      ConversationNavigator conversationNavigator) {
    // Writes straight to the field from another class, so the field cannot be private; whatever
    // value is passed, null included, is stored unchecked.
    instance.conversationNavigator = conversationNavigator;
  }
}
