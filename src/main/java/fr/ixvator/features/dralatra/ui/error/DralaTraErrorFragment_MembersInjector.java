/*
 * Fills the conversationNavigator field of a DralaTraErrorFragment. injectMembers takes a
 * ConversationNavigator from the stored provider and hands it to the static
 * injectConversationNavigator, which assigns the field directly. create and the constructor only
 * keep the provider.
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
public final class DralaTraErrorFragment_MembersInjector implements MembersInjector<DralaTraErrorFragment> {
  /**
   * Source of the navigator; it is read only when injectMembers runs.
   */
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public DralaTraErrorFragment_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  /**
   * Returned as the MembersInjector interface so callers depend only on injectMembers.
   */
  public static MembersInjector<DralaTraErrorFragment> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new DralaTraErrorFragment_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(DralaTraErrorFragment instance) {
    // Each call fetches a navigator again, so injecting the same fragment twice replaces the field
    // with the provider's current result.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  /**
   * The annotation names the target field; because it is assigned directly, the field must stay
   * visible to this class in the same package.
   */
  @InjectedFieldSignature("fr.ixvator.features.dralatra.ui.error.DralaTraErrorFragment.conversationNavigator")
  public static void injectConversationNavigator(DralaTraErrorFragment instance,
      ConversationNavigator conversationNavigator) {
    // Plain assignment with no check, so whatever the provider gives, null included, is stored
    // unchanged.
    instance.conversationNavigator = conversationNavigator;
  }
}
