/*
 * Fills the two navigator fields of a ConfirmVehicleUnavailabilityActivity from two Providers
 * given at construction. injectMembers fetches one value from each provider and hands it to a
 * static per-field method that assigns the field directly. Those static methods can also be called
 * on their own to set a single field without building an injector.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.vehicleavailability.ConfirmVehicleAvailabilityNavigator;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConfirmVehicleUnavailabilityActivity_MembersInjector implements MembersInjector<ConfirmVehicleUnavailabilityActivity> {
  /**
   * Neither provider is checked for null; a null one surfaces as a NullPointerException at the
   * first injectMembers call.
   */
  public final Provider<ConfirmVehicleAvailabilityNavigator> confirmAvailabilityNavigatorProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  /**
   * The parameter order matches create; passing the providers swapped does not compile, because
   * the two Provider types differ.
   */
  public ConfirmVehicleUnavailabilityActivity_MembersInjector(
      Provider<ConfirmVehicleAvailabilityNavigator> confirmAvailabilityNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.confirmAvailabilityNavigatorProvider = confirmAvailabilityNavigatorProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<ConfirmVehicleUnavailabilityActivity> create(
      Provider<ConfirmVehicleAvailabilityNavigator> confirmAvailabilityNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new ConfirmVehicleUnavailabilityActivity_MembersInjector(confirmAvailabilityNavigatorProvider, conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(ConfirmVehicleUnavailabilityActivity instance) {
    // The confirm-availability navigator is set before the conversation navigator, and neither
    // assignment reads the other, so the order matters only if a provider's get has side effects.
    injectConfirmAvailabilityNavigator(instance, confirmAvailabilityNavigatorProvider.get());
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityActivity.confirmAvailabilityNavigator")
  public static void injectConfirmAvailabilityNavigator(ConfirmVehicleUnavailabilityActivity instance,
      ConfirmVehicleAvailabilityNavigator confirmAvailabilityNavigator) {
    // The field is written with no null check, so a null navigator from the provider is stored as
    // is.
    instance.confirmAvailabilityNavigator = confirmAvailabilityNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityActivity.conversationNavigator")
  public static void injectConversationNavigator(ConfirmVehicleUnavailabilityActivity instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
