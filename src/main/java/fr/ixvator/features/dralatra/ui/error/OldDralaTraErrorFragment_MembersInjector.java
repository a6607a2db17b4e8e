/*
 * Sets the conversationNavigator field on an OldDralaTraErrorFragment from a Provider captured at
 * construction. injectMembers pulls a navigator from the provider and routes it through the static
 * injectConversationNavigator, which assigns the field directly, so that field must be non-private
 * and reachable from this package.
 */
package fr.ixvator.features.dralatra.ui.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OldDralaTraErrorFragment_MembersInjector implements MembersInjector<OldDralaTraErrorFragment> {
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public OldDralaTraErrorFragment_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<OldDralaTraErrorFragment> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new OldDralaTraErrorFragment_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(OldDralaTraErrorFragment instance) {
    // A second injectMembers call on the same fragment fetches a fresh value from the provider and
    // overwrites the field.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  /**
   * The annotation records which field this setter targets; it is a plain assignment with no null
   * check, so it can also set the field without any provider.
   */
  @InjectedFieldSignature("fr.ixvator.features.dralatra.ui.error.OldDralaTraErrorFragment.conversationNavigator")
  public static void injectConversationNavigator(OldDralaTraErrorFragment instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
