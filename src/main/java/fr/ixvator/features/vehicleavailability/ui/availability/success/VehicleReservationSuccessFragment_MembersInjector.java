/*
 * Sets the conversationNavigator field of VehicleReservationSuccessFragment from a Dagger
 * provider. injectMembers takes one ConversationNavigator from the provider on each call and hands
 * it to the static injectConversationNavigator, which assigns it directly to the fragment's field,
 * so that field cannot be private. create wraps the given provider in a new injector.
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
public final class VehicleReservationSuccessFragment_MembersInjector implements MembersInjector<VehicleReservationSuccessFragment> {
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public VehicleReservationSuccessFragment_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<VehicleReservationSuccessFragment> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new VehicleReservationSuccessFragment_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(VehicleReservationSuccessFragment instance) {
    // The provider is asked again on each injection, so a fragment that is injected twice gets
    // whatever the binding yields the second time.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  /**
   * The annotation names the exact field this static method assigns.
   */
  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessFragment.conversationNavigator")
  public static void injectConversationNavigator(VehicleReservationSuccessFragment instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
