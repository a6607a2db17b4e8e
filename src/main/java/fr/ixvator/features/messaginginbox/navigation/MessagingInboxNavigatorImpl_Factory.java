/*
 * Builds MessagingInboxNavigatorImpl from an InboxNavigation, the type InboxNavigation_Factory
 * builds, together with conversation, notification-center and self-promotion navigators. create
 * stores the four providers, and each get resolves them in that order and hands the results to
 * newInstance, which calls the constructor. A new navigator is returned on every get.
 */
package fr.ixvator.features.messaginginbox.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;
import fr.ixvator.features.notificationcenter.NotificationCenterScreenNavigator;
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator;

import javax.inject.Provider;

/**
 * Records one qualifier used among the injected dependencies; the provider passed for that
 * dependency has to come from the binding under that qualifier, not from an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.features.selfpromotion.BannerNavigator")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagingInboxNavigatorImpl_Factory implements Factory<MessagingInboxNavigatorImpl> {
  // Resolved on each get, so whether the InboxNavigation wrapped by each navigator is shared or
  // fresh depends entirely on this provider.
  public final Provider<InboxNavigation> inboxNavigationProvider;

  public final Provider<MessagingConversationNavigator> messagingConversationNavigatorProvider;

  public final Provider<NotificationCenterScreenNavigator> notificationCenterScreenNavigatorProvider;

  public final Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider;

  // Stores the four providers as given; a null one only surfaces as a NullPointerException inside
  // get.
  public MessagingInboxNavigatorImpl_Factory(Provider<InboxNavigation> inboxNavigationProvider,
      Provider<MessagingConversationNavigator> messagingConversationNavigatorProvider,
      Provider<NotificationCenterScreenNavigator> notificationCenterScreenNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider) {
    this.inboxNavigationProvider = inboxNavigationProvider;
    this.messagingConversationNavigatorProvider = messagingConversationNavigatorProvider;
    this.notificationCenterScreenNavigatorProvider = notificationCenterScreenNavigatorProvider;
    this.selfPromotionNavigatorProvider = selfPromotionNavigatorProvider;
  }

  // Each call resolves all four providers, inboxNavigation first, and returns a distinct
  // MessagingInboxNavigatorImpl.
  @Override
  public MessagingInboxNavigatorImpl get() {
    return newInstance(inboxNavigationProvider.get(), messagingConversationNavigatorProvider.get(), notificationCenterScreenNavigatorProvider.get(), selfPromotionNavigatorProvider.get());
  }

  // Static entry point equivalent to the constructor; it stores the same four providers and does
  // not resolve any of them.
  public static MessagingInboxNavigatorImpl_Factory create(
      Provider<InboxNavigation> inboxNavigationProvider,
      Provider<MessagingConversationNavigator> messagingConversationNavigatorProvider,
      Provider<NotificationCenterScreenNavigator> notificationCenterScreenNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionNavigatorProvider) {
    return new MessagingInboxNavigatorImpl_Factory(inboxNavigationProvider, messagingConversationNavigatorProvider, notificationCenterScreenNavigatorProvider, selfPromotionNavigatorProvider);
  }

  // Lets callers build the navigator from instances they already hold, bypassing the providers and
  // any qualifier lookup; the arguments go to the constructor in the order listed.
  public static MessagingInboxNavigatorImpl newInstance(InboxNavigation inboxNavigation,
      MessagingConversationNavigator messagingConversationNavigator,
      NotificationCenterScreenNavigator notificationCenterScreenNavigator,
      SelfPromotionNavigator selfPromotionNavigator) {
    return new MessagingInboxNavigatorImpl(inboxNavigation, messagingConversationNavigator, notificationCenterScreenNavigator, selfPromotionNavigator);
  }
}
