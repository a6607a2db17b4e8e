/*
 * Sets the ConversationNavigator field of a ConfirmVehicleAvailabilityActivity from a Provider
 * held by this injector. injectMembers asks the provider for one value per call and passes it to
 * the static injectConversationNavigator, which assigns the field directly, so that field cannot
 * be private.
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
public final class ConfirmVehicleAvailabilityActivity_MembersInjector implements MembersInjector<ConfirmVehicleAvailabilityActivity> {
  /**
   * Queried once per injectMembers call; whether repeated calls get a new or a shared navigator
   * depends on how the provider is bound.
   */
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public ConfirmVehicleAvailabilityActivity_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<ConfirmVehicleAvailabilityActivity> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new ConfirmVehicleAvailabilityActivity_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(ConfirmVehicleAvailabilityActivity instance) {
    // A null provider given at construction only fails here, as a NullPointerException.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityActivity.conversationNavigator")
  public static void injectConversationNavigator(ConfirmVehicleAvailabilityActivity instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
