/*
 * Builds NotificationContentIntentProvider from four dependencies: a Context under the
 * ApplicationContext qualifier recorded in the annotation, a GetUserUseCase, an InboxNavigator and
 * a ConversationNavigator. create() stores their providers, and get() resolves all four in
 * constructor order and passes them to newInstance, which forwards them unchanged to the
 * constructor. No scope is recorded, so each request yields a separate object, while the
 * navigators and use case may still be shared instances if their own bindings are scoped.
 */
package fr.ixvator.libraries.messagingnotification.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.navigation.messaging.ConversationNavigator;
import fr.ixvator.navigation.messaging.InboxNavigator;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class NotificationContentIntentProvider_Factory implements Factory<NotificationContentIntentProvider> {
  /**
   * Carries the application-wide Context, not an Activity one, so the built object holds nothing
   * tied to a single screen's lifetime.
   */
  public final Provider<Context> contextProvider;

  /**
   * The field is named getUserProvider but feeds the constructor parameter named getUser. The
   * Provider suffix marks the wrapper, not a different dependency.
   */
  public final Provider<GetUserUseCase> getUserProvider;

  public final Provider<InboxNavigator> inboxNavigatorProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public NotificationContentIntentProvider_Factory(Provider<Context> contextProvider,
      Provider<GetUserUseCase> getUserProvider, Provider<InboxNavigator> inboxNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.getUserProvider = getUserProvider;
    this.inboxNavigatorProvider = inboxNavigatorProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
  }

  @Override
  public NotificationContentIntentProvider get() {
    return newInstance(contextProvider.get(), getUserProvider.get(), inboxNavigatorProvider.get(), conversationNavigatorProvider.get());
  }

  public static NotificationContentIntentProvider_Factory create(
      Provider<Context> contextProvider, Provider<GetUserUseCase> getUserProvider,
      Provider<InboxNavigator> inboxNavigatorProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider) {
    return new NotificationContentIntentProvider_Factory(contextProvider, getUserProvider, inboxNavigatorProvider, conversationNavigatorProvider);
  }

  public static NotificationContentIntentProvider newInstance(Context context, GetUserUseCase getUser,
      InboxNavigator inboxNavigator, ConversationNavigator conversationNavigator) {
    return new NotificationContentIntentProvider(context, getUser, inboxNavigator, conversationNavigator);
  }
}
