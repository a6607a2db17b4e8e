/*
 * Creates OldMessagingNotificationProcessorImpl through its constructor, handing it the
 * NotificationProcessor taken from the provider. Every get call asks the provider again and
 * returns a new wrapper object.
 */
package fr.ixvator.features.messaging.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.oblera.domain.messaging.ui.notification.NotificationProcessor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OldMessagingNotificationProcessorImpl_Factory implements Factory<OldMessagingNotificationProcessorImpl> {
  public final Provider<NotificationProcessor> processorProvider;

  public OldMessagingNotificationProcessorImpl_Factory(
      Provider<NotificationProcessor> processorProvider) {
    this.processorProvider = processorProvider;
  }

  @Override
  public OldMessagingNotificationProcessorImpl get() {
    // The provider is resolved on each call, so the wrapped processor is whatever that provider
    // yields at that moment.
    return newInstance(processorProvider.get());
  }

  public static OldMessagingNotificationProcessorImpl_Factory create(
      Provider<NotificationProcessor> processorProvider) {
    return new OldMessagingNotificationProcessorImpl_Factory(processorProvider);
  }

  /**
   * This static entry point is for callers that already hold a NotificationProcessor, and it
   * bypasses the provider.
   */
  public static OldMessagingNotificationProcessorImpl newInstance(
      NotificationProcessor processor) {
    return new OldMessagingNotificationProcessorImpl(processor);
  }
}
