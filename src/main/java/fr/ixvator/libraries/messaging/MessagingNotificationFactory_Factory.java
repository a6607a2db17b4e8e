/*
 * Supplies a MessagingNotificationFactory by resolving a MessagingNotificationProcessor from its
 * provider and passing it to the constructor. With no scope recorded, each get() returns a new
 * factory built around whatever processor the provider yields at that call.
 */
package fr.ixvator.libraries.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingNotificationFactory_Factory implements Factory<MessagingNotificationFactory> {
  public final Provider<MessagingNotificationProcessor> notificationProcessorProvider;

  public MessagingNotificationFactory_Factory(
      Provider<MessagingNotificationProcessor> notificationProcessorProvider) {
    this.notificationProcessorProvider = notificationProcessorProvider;
  }

  @Override
  public MessagingNotificationFactory get() {
    // The processor is resolved at once, so any failure to build it surfaces here rather than
    // later.
    return newInstance(notificationProcessorProvider.get());
  }

  public static MessagingNotificationFactory_Factory create(
      Provider<MessagingNotificationProcessor> notificationProcessorProvider) {
    return new MessagingNotificationFactory_Factory(notificationProcessorProvider);
  }

  public static MessagingNotificationFactory newInstance(
      MessagingNotificationProcessor notificationProcessor) {
    return new MessagingNotificationFactory(notificationProcessor);
  }
}
