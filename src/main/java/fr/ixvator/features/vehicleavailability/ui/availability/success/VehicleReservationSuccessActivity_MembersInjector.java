/*
 * Sets the ConversationNavigator field of a VehicleReservationSuccessActivity from a Provider held
 * by this injector. Each injectMembers call takes one value from the provider and passes it to the
 * static injectConversationNavigator, which assigns the field directly and so needs that field to
 * be non-private.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.success;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VehicleReservationSuccessActivity_MembersInjector implements MembersInjector<VehicleReservationSuccessActivity> {
  /**
   * Read once per injection; whether two injections share one navigator depends on the provider's
   * binding.
   */
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public VehicleReservationSuccessActivity_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<VehicleReservationSuccessActivity> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new VehicleReservationSuccessActivity_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(VehicleReservationSuccessActivity instance) {
    // A null provider given at construction fails only here, with a NullPointerException.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessActivity.conversationNavigator")
  public static void injectConversationNavigator(VehicleReservationSuccessActivity instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
