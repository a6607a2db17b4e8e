/*
 * Fills the conversationNavigator field of a SeltaVikDashboardRenvaLinFragment. injectMembers
 * takes one ConversationNavigator from the stored provider and hands it to the static method,
 * which writes the field.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SeltaVikDashboardRenvaLinFragment_MembersInjector implements MembersInjector<SeltaVikDashboardRenvaLinFragment> {
  /**
   * injectMembers queries this provider again on every call, so whether two injections share one
   * navigator depends on how its binding is scoped.
   */
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public SeltaVikDashboardRenvaLinFragment_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<SeltaVikDashboardRenvaLinFragment> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new SeltaVikDashboardRenvaLinFragment_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(
      SeltaVikDashboardRenvaLinFragment instance) {
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.SeltaVikDashboardRenvaLinFragment.conversationNavigator")
  public static void injectConversationNavigator(
      SeltaVikDashboardRenvaLinFragment instance,
      ConversationNavigator conversationNavigator) {
    // The field is assigned directly, so it cannot be private; it must stay visible to this class
    // in the same package.
    instance.conversationNavigator = conversationNavigator;
  }
}
