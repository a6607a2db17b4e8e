/*
 * Fills the conversationNavigator and user fields of OldConfirmVehicleAvailabilityActivity from
 * two Dagger providers. The constructor and create only store the providers. injectMembers draws
 * one value from each provider and hands it to the matching static setter. Either setter can also
 * be called alone to set just that one field.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.confirm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.core.User;
import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OldConfirmVehicleAvailabilityActivity_MembersInjector implements MembersInjector<OldConfirmVehicleAvailabilityActivity> {
  /**
   * Queried once per injectMembers call. Whether the value is shared or fresh depends on how
   * ConversationNavigator is bound, not on this class.
   */
  private final Provider<ConversationNavigator> conversationNavigatorProvider;

  private final Provider<User> userProvider;

  public OldConfirmVehicleAvailabilityActivity_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider, Provider<User> userProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.userProvider = userProvider;
  }

  /**
   * Static factory used by the component. It only wraps the two providers, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<OldConfirmVehicleAvailabilityActivity> create(
      Provider<ConversationNavigator> conversationNavigatorProvider, Provider<User> userProvider) {
    return new OldConfirmVehicleAvailabilityActivity_MembersInjector(conversationNavigatorProvider, userProvider);
  }

  @Override
  public void injectMembers(OldConfirmVehicleAvailabilityActivity instance) {
    // The navigator is written before the user. If the user provider throws, the navigator field
    // has already been set.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
    injectUser(instance, userProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.confirm.OldConfirmVehicleAvailabilityActivity.conversationNavigator")
  public static void injectConversationNavigator(OldConfirmVehicleAvailabilityActivity instance,
      ConversationNavigator conversationNavigator) {
    // A direct field write, so the activity's field must stay visible to this package; making it
    // private would stop this class from compiling.
    instance.conversationNavigator = conversationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.vehicleavailability.ui.availability.confirm.OldConfirmVehicleAvailabilityActivity.user")
  public static void injectUser(OldConfirmVehicleAvailabilityActivity instance, User user) {
    instance.user = user;
  }
}
