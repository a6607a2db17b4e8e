/*
 * Sets the conversation navigator field on a candidate profile fragment. injectMembers takes a
 * navigator from the held provider and passes it to the static setter, which assigns the field
 * directly.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeltaVikDashboardCandidateProfileFragment_MembersInjector implements MembersInjector<SeltaVikDashboardCandidateProfileFragment> {
  // Queried on every injectMembers call, so the binding's scope decides whether fragments share
  // one navigator or each get a new one.
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public SeltaVikDashboardCandidateProfileFragment_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<SeltaVikDashboardCandidateProfileFragment> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new SeltaVikDashboardCandidateProfileFragment_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(
      SeltaVikDashboardCandidateProfileFragment instance) {
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.realestatelandlorddashboard.ui.profile.SeltaVikDashboardCandidateProfileFragment.conversationNavigator")
  public static void injectConversationNavigator(
      SeltaVikDashboardCandidateProfileFragment instance,
      ConversationNavigator conversationNavigator) {
    // Writes the field directly, so it cannot be private. It stays unset until injection runs, and
    // a null argument is stored as is.
    instance.conversationNavigator = conversationNavigator;
  }
}
