/*
 * Builds a DirectReply by passing a LBCMessagingObjectLocator and a NotificationDataSource to
 * MessagingWrapperModule.provideDirectReply. create stores the module and both providers without
 * resolving them. Each get call resolves both providers and invokes the module afresh. The static
 * helper performs the same construction for callers that already have the dependencies and wraps
 * the result in a non-null check.
 */
package fr.ixvator.features.messaging.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.oblera.domain.messaging.ui.actions.DirectReply;
import fr.ixvator.domain.messaging.ui.notification.NotificationDataSource;
import fr.ixvator.feature.contact.LBCMessagingObjectLocator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingWrapperModule_ProvideDirectReplyFactory implements Factory<DirectReply> {
  /**
   * This module instance does the real construction and is reused for every get call.
   */
  public final MessagingWrapperModule module;

  public final Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider;

  public final Provider<NotificationDataSource> notificationDataSourceProvider;

  public MessagingWrapperModule_ProvideDirectReplyFactory(MessagingWrapperModule module,
      Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider,
      Provider<NotificationDataSource> notificationDataSourceProvider) {
    this.module = module;
    this.messagingObjectLocatorProvider = messagingObjectLocatorProvider;
    this.notificationDataSourceProvider = notificationDataSourceProvider;
  }

  @Override
  public DirectReply get() {
    // The locator is passed first and the notification data source second, matching the module
    // method's signature.
    return provideDirectReply(module, messagingObjectLocatorProvider.get(), notificationDataSourceProvider.get());
  }

  public static MessagingWrapperModule_ProvideDirectReplyFactory create(
      MessagingWrapperModule module,
      Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider,
      Provider<NotificationDataSource> notificationDataSourceProvider) {
    return new MessagingWrapperModule_ProvideDirectReplyFactory(module, messagingObjectLocatorProvider, notificationDataSourceProvider);
  }

  public static DirectReply provideDirectReply(MessagingWrapperModule instance,
      LBCMessagingObjectLocator messagingObjectLocator,
      NotificationDataSource notificationDataSource) {
    // checkNotNullFromProvides throws if the module returns null, so a null DirectReply never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectReply(messagingObjectLocator, notificationDataSource));
  }
}
