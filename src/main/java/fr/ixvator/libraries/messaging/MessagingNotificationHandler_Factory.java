/*
 * Creates MessagingNotificationHandler objects by calling its constructor directly with an
 * OldMessagingNotificationProcessor and a MessagingNotificationProcessor. get resolves both
 * processors from their providers and passes them to newInstance, and create builds this factory
 * from the two providers. No null check is applied, because a constructor cannot return null.
 */
package fr.ixvator.libraries.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.messaging.old.OldMessagingNotificationProcessor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingNotificationHandler_Factory implements Factory<MessagingNotificationHandler> {
  public final Provider<OldMessagingNotificationProcessor> oldNotificationProcessorProvider;

  public final Provider<MessagingNotificationProcessor> notificationProcessorProvider;

  public MessagingNotificationHandler_Factory(
      Provider<OldMessagingNotificationProcessor> oldNotificationProcessorProvider,
      Provider<MessagingNotificationProcessor> notificationProcessorProvider) {
    this.oldNotificationProcessorProvider = oldNotificationProcessorProvider;
    this.notificationProcessorProvider = notificationProcessorProvider;
  }

  @Override
  public MessagingNotificationHandler get() {
    // Each call resolves both processors anew, the old one first, and builds a separate handler.
    return newInstance(oldNotificationProcessorProvider.get(), notificationProcessorProvider.get());
  }

  public static MessagingNotificationHandler_Factory create(
      Provider<OldMessagingNotificationProcessor> oldNotificationProcessorProvider,
      Provider<MessagingNotificationProcessor> notificationProcessorProvider) {
    return new MessagingNotificationHandler_Factory(oldNotificationProcessorProvider, notificationProcessorProvider);
  }

  /**
   * Can be used without a factory instance when both processors are already at hand.
   */
  public static MessagingNotificationHandler newInstance(
      OldMessagingNotificationProcessor oldNotificationProcessor,
      MessagingNotificationProcessor notificationProcessor) {
    return new MessagingNotificationHandler(oldNotificationProcessor, notificationProcessor);
  }
}
