/*
 * Fills the fragment's conversationNavigator field. injectMembers takes a value from the stored
 * provider and passes it to the static injectConversationNavigator, which writes the field
 * directly. The field must therefore be visible from this package rather than private.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OldValtaVoCreateProfileCoordinatesFragment_MembersInjector implements MembersInjector<OldValtaVoCreateProfileCoordinatesFragment> {
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public OldValtaVoCreateProfileCoordinatesFragment_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<OldValtaVoCreateProfileCoordinatesFragment> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new OldValtaVoCreateProfileCoordinatesFragment_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(OldValtaVoCreateProfileCoordinatesFragment instance) {
    // Each call to injectMembers calls get() again, so whether fragments share one navigator
    // depends on how the provider's binding is scoped.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.dralatra.ui.create.coordinates.OldValtaVoCreateProfileCoordinatesFragment.conversationNavigator")
  public static void injectConversationNavigator(
      OldValtaVoCreateProfileCoordinatesFragment instance,
      ConversationNavigator conversationNavigator) {
    // Plain assignment with no null check; the annotation above names this same field.
    instance.conversationNavigator = conversationNavigator;
  }
}
