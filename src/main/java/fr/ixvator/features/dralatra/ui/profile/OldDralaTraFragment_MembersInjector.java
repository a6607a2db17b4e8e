/*
 * Fills three navigator fields on an OldDralaTraFragment, for messaging, conversation and the
 * SeltaVik dashboard, each from its own Provider kept since construction. injectMembers asks each
 * provider for a value in turn and passes it to a matching static setter that assigns the field
 * directly, so those fields must be reachable from this package. The setters do not depend on one
 * another, so any one can be called alone to set a single field.
 */
package fr.ixvator.features.dralatra.ui.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.realestatelandlorddashboard.SeltaVikDashboardNavigator;
import fr.ixvator.navigation.messaging.ConversationNavigator;
import fr.ixvator.navigation.messaging.MessagingNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OldDralaTraFragment_MembersInjector implements MembersInjector<OldDralaTraFragment> {
  public final Provider<MessagingNavigator> messagingNavigatorProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public final Provider<SeltaVikDashboardNavigator> seltaVikDashboardNavigatorProvider;

  /**
   * The constructor and create take the three providers in the same order and only store them;
   * nothing is resolved until injectMembers runs.
   */
  public OldDralaTraFragment_MembersInjector(
      Provider<MessagingNavigator> messagingNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<SeltaVikDashboardNavigator> seltaVikDashboardNavigatorProvider) {
    this.messagingNavigatorProvider = messagingNavigatorProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.seltaVikDashboardNavigatorProvider = seltaVikDashboardNavigatorProvider;
  }

  public static MembersInjector<OldDralaTraFragment> create(
      Provider<MessagingNavigator> messagingNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<SeltaVikDashboardNavigator> seltaVikDashboardNavigatorProvider) {
    return new OldDralaTraFragment_MembersInjector(messagingNavigatorProvider, conversationNavigatorProvider, seltaVikDashboardNavigatorProvider);
  }

  @Override
  public void injectMembers(OldDralaTraFragment instance) {
    // Providers are queried in this order: messaging, conversation, dashboard; if one throws, the
    // fields before it are already set and those after it keep their previous values.
    injectMessagingNavigator(instance, messagingNavigatorProvider.get());
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
    injectSeltaVikDashboardNavigator(instance, seltaVikDashboardNavigatorProvider.get());
  }

  /**
   * Each setter is a bare assignment with no null check, so passing null clears the field.
   */
  @InjectedFieldSignature("fr.ixvator.features.dralatra.ui.profile.OldDralaTraFragment.messagingNavigator")
  public static void injectMessagingNavigator(OldDralaTraFragment instance,
      MessagingNavigator messagingNavigator) {
    instance.messagingNavigator = messagingNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dralatra.ui.profile.OldDralaTraFragment.conversationNavigator")
  public static void injectConversationNavigator(OldDralaTraFragment instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }

  /**
   * Same pattern as the other setters: the annotation names the target field, and the value is
   * stored as given.
   */
  @InjectedFieldSignature("fr.ixvator.features.dralatra.ui.profile.OldDralaTraFragment.seltaVikDashboardNavigator")
  public static void injectSeltaVikDashboardNavigator(
      OldDralaTraFragment instance,
      SeltaVikDashboardNavigator seltaVikDashboardNavigator) {
    instance.seltaVikDashboardNavigator = seltaVikDashboardNavigator;
  }
}
