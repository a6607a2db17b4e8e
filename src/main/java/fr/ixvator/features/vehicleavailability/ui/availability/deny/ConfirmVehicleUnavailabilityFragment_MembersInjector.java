/*
 * Fills two fields of ConfirmVehicleUnavailabilityFragment. injectMembers takes one
 * ConfirmVehicleAvailabilityNavigator and one ConversationNavigator from the held Providers and
 * passes each to its own static setter, which assigns the field directly. create builds an
 * injector from the two Providers without resolving them.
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
public final class ConfirmVehicleUnavailabilityFragment_MembersInjector implements MembersInjector<ConfirmVehicleUnavailabilityFragment> {
  /**
   * Supplies the value for the fragment's confirmAvailabilityNavigator field and is queried once
   * per injectMembers call.
   */
  public final Provider<ConfirmVehicleAvailabilityNavigator> confirmAvailabilityNavigatorProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public ConfirmVehicleUnavailabilityFragment_MembersInjector(
      Provider<ConfirmVehicleAvailabilityNavigator> confirmAvailabilityNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.confirmAvailabilityNavigatorProvider = confirmAvailabilityNavigatorProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<ConfirmVehicleUnavailabilityFragment> create(
      Provider<ConfirmVehicleAvailabilityNavigator> confirmAvailabilityNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new ConfirmVehicleUnavailabilityFragment_MembersInjector(confirmAvailabilityNavigatorProvider, conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(ConfirmVehicleUnavailabilityFragment instance) {
    // The confirm-availability navigator is set first. Each get runs just before its own
    // assignment, so a provider that throws leaves the later field unset.
    injectConfirmAvailabilityNavigator(instance, confirmAvailabilityNavigatorProvider.get());
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityFragment.confirmAvailabilityNavigator")
  public static void injectConfirmAvailabilityNavigator(
      ConfirmVehicleUnavailabilityFragment instance,
      ConfirmVehicleAvailabilityNavigator confirmAvailabilityNavigator) {
    // Direct field write: the field must be package-visible or wider, and a null value is stored
    // as is.
    instance.confirmAvailabilityNavigator = confirmAvailabilityNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityFragment.conversationNavigator")
  public static void injectConversationNavigator(ConfirmVehicleUnavailabilityFragment instance,
      ConversationNavigator conversationNavigator) {
    // Same direct write as the setter above, for the conversationNavigator field.
    instance.conversationNavigator = conversationNavigator;
  }
}
