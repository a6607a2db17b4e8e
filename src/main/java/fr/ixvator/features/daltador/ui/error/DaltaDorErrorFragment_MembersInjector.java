/*
 * Injects DaltaDorErrorFragment by resolving conversationNavigatorProvider in injectMembers and
 * handing the result to the static setter. That setter assigns the fragment's field directly, so
 * the field cannot be private. The constructor and create() store the provider without resolving
 * it.
 */
package fr.ixvator.features.daltador.ui.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

/**
 * Injects the single conversation navigator field into DaltaDorErrorFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class DaltaDorErrorFragment_MembersInjector implements MembersInjector<DaltaDorErrorFragment> {
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public DaltaDorErrorFragment_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<DaltaDorErrorFragment> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new DaltaDorErrorFragment_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(DaltaDorErrorFragment instance) {
    // The provider is resolved anew on each call, so a second injection of the same fragment
    // overwrites the field with whatever the provider returns at that time.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.error.DaltaDorErrorFragment.conversationNavigator")
  public static void injectConversationNavigator(DaltaDorErrorFragment instance,
      ConversationNavigator conversationNavigator) {
    instance.conversationNavigator = conversationNavigator;
  }
}
