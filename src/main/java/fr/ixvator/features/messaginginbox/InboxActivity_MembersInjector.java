/*
 * Fills three navigation fields of an InboxActivity from their Providers. injectMembers resolves
 * each Provider and calls the matching static setter in a fixed order: inboxNavigator, then
 * messagingConversationNavigator, then inboxNavigation. Each setter can also be called alone to
 * assign one field to a given value without touching the other two.
 */
package fr.ixvator.features.messaginginbox;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator;
import fr.ixvator.features.messaginginbox.navigation.InboxNavigation;
import fr.ixvator.navigation.messaging.InboxNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InboxActivity_MembersInjector implements MembersInjector<InboxActivity> {
  public final Provider<InboxNavigator> inboxNavigatorProvider;

  public final Provider<MessagingConversationNavigator> messagingConversationNavigatorProvider;

  public final Provider<InboxNavigation> inboxNavigationProvider;

  public InboxActivity_MembersInjector(Provider<InboxNavigator> inboxNavigatorProvider,
      Provider<MessagingConversationNavigator> messagingConversationNavigatorProvider,
      Provider<InboxNavigation> inboxNavigationProvider) {
    this.inboxNavigatorProvider = inboxNavigatorProvider;
    this.messagingConversationNavigatorProvider = messagingConversationNavigatorProvider;
    this.inboxNavigationProvider = inboxNavigationProvider;
  }

  public static MembersInjector<InboxActivity> create(
      Provider<InboxNavigator> inboxNavigatorProvider,
      Provider<MessagingConversationNavigator> messagingConversationNavigatorProvider,
      Provider<InboxNavigation> inboxNavigationProvider) {
    return new InboxActivity_MembersInjector(inboxNavigatorProvider, messagingConversationNavigatorProvider, inboxNavigationProvider);
  }

  @Override
  public void injectMembers(InboxActivity instance) {
    // Every get runs here, once per injectMembers call, so injecting two activities asks each
    // Provider twice. Whether that yields two objects or one shared object depends on the scope of
    // each binding. If a Provider throws, the fields set before it stay assigned and later ones
    // stay unset.
    injectInboxNavigator(instance, inboxNavigatorProvider.get());
    injectMessagingConversationNavigator(instance, messagingConversationNavigatorProvider.get());
    injectInboxNavigation(instance, inboxNavigationProvider.get());
  }

  // The InjectedFieldSignature ties this setter to InboxActivity.inboxNavigator. The assignment
  // itself does no check, so passing null clears the field.
  @InjectedFieldSignature("fr.ixvator.features.messaginginbox.InboxActivity.inboxNavigator")
  public static void injectInboxNavigator(InboxActivity instance,
      InboxNavigator inboxNavigator) {
    instance.inboxNavigator = inboxNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaginginbox.InboxActivity.messagingConversationNavigator")
  public static void injectMessagingConversationNavigator(InboxActivity instance,
      MessagingConversationNavigator messagingConversationNavigator) {
    instance.messagingConversationNavigator = messagingConversationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messaginginbox.InboxActivity.inboxNavigation")
  public static void injectInboxNavigation(InboxActivity instance,
      InboxNavigation inboxNavigation) {
    instance.inboxNavigation = inboxNavigation;
  }
}
