/*
 * Builds a MessagingConversationNavigatorImpl from a ConversationNavigation and a
 * VelvaLioDelegate. The factory keeps one provider for each. get() resolves both and hands them to
 * newInstance, so the ConversationNavigation made by its own factory ends up wrapped inside this
 * navigator. Nothing is kept between calls, so each get() returns a new navigator built from
 * whatever the two providers return at that moment.
 */
package fr.ixvator.features.messagingconversation.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.velvalio.delegate.VelvaLioDelegate;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and neither dependency carries a
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagingConversationNavigatorImpl_Factory implements Factory<MessagingConversationNavigatorImpl> {
  public final Provider<ConversationNavigation> conversationNavigationProvider;

  public final Provider<VelvaLioDelegate> velvaLioDelegateProvider;

  public MessagingConversationNavigatorImpl_Factory(
      Provider<ConversationNavigation> conversationNavigationProvider,
      Provider<VelvaLioDelegate> velvaLioDelegateProvider) {
    this.conversationNavigationProvider = conversationNavigationProvider;
    this.velvaLioDelegateProvider = velvaLioDelegateProvider;
  }

  @Override
  public MessagingConversationNavigatorImpl get() {
    // ConversationNavigation is resolved before the delegate. A failure in the first provider
    // means the delegate provider is never called.
    return newInstance(conversationNavigationProvider.get(), velvaLioDelegateProvider.get());
  }

  public static MessagingConversationNavigatorImpl_Factory create(
      Provider<ConversationNavigation> conversationNavigationProvider,
      Provider<VelvaLioDelegate> velvaLioDelegateProvider) {
    return new MessagingConversationNavigatorImpl_Factory(conversationNavigationProvider, velvaLioDelegateProvider);
  }

  public static MessagingConversationNavigatorImpl newInstance(
      ConversationNavigation conversationNavigation,
      VelvaLioDelegate velvaLioDelegate) {
    return new MessagingConversationNavigatorImpl(conversationNavigation, velvaLioDelegate);
  }
}
