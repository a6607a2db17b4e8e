/*
 * Dagger creates this injector through create and calls injectMembers for each
 * DaltaDorErrorActivity. That call reads the provider once and hands the result to the static
 * setter. The setter can also be used alone to assign the field without a provider.
 */
package fr.ixvator.features.daltador.ui.error;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;

import javax.inject.Provider;

/**
 * Injects the single conversationNavigator field of DaltaDorErrorActivity from its
 * provider.
 */
@DaggerGenerated
@QualifierMetadata
public final class DaltaDorErrorActivity_MembersInjector implements MembersInjector<DaltaDorErrorActivity> {
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public DaltaDorErrorActivity_MembersInjector(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  public static MembersInjector<DaltaDorErrorActivity> create(
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new DaltaDorErrorActivity_MembersInjector(conversationNavigatorProvider);
  }

  @Override
  public void injectMembers(DaltaDorErrorActivity instance) {
    // get() is called on every injection, so each activity receives whatever the provider yields
    // at that moment; no value is cached in this injector.
    injectConversationNavigator(instance, conversationNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.daltador.ui.error.DaltaDorErrorActivity.conversationNavigator")
  public static void injectConversationNavigator(DaltaDorErrorActivity instance,
      ConversationNavigator conversationNavigator) {
    // Writes the field directly, which requires it to be accessible from this package rather than
    // private.
    instance.conversationNavigator = conversationNavigator;
  }
}
