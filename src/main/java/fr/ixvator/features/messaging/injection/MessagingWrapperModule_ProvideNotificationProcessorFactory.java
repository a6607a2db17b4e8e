/*
 * Builds a NotificationProcessor by passing an application Context and a LBCMessagingObjectLocator
 * to MessagingWrapperModule.provideNotificationProcessor. Each get call resolves both providers
 * and calls the module method again. The static helper performs the same construction for callers
 * that already hold the dependencies and rejects a null result.
 */
package fr.ixvator.features.messaging.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.oblera.domain.messaging.ui.notification.NotificationProcessor;
import fr.ixvator.feature.contact.LBCMessagingObjectLocator;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MessagingWrapperModule_ProvideNotificationProcessorFactory implements Factory<NotificationProcessor> {
  public final MessagingWrapperModule module;

  /**
   * Per the qualifier metadata on the class, this Context is the application context rather than
   * an activity's.
   */
  public final Provider<Context> contextProvider;

  public final Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider;

  public MessagingWrapperModule_ProvideNotificationProcessorFactory(
      MessagingWrapperModule module, Provider<Context> contextProvider,
      Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.messagingObjectLocatorProvider = messagingObjectLocatorProvider;
  }

  @Override
  public NotificationProcessor get() {
    // The context is passed before the locator, following the module method's parameter order.
    return provideNotificationProcessor(module, contextProvider.get(), messagingObjectLocatorProvider.get());
  }

  public static MessagingWrapperModule_ProvideNotificationProcessorFactory create(
      MessagingWrapperModule module, Provider<Context> contextProvider,
      Provider<LBCMessagingObjectLocator> messagingObjectLocatorProvider) {
    return new MessagingWrapperModule_ProvideNotificationProcessorFactory(module, contextProvider, messagingObjectLocatorProvider);
  }

  public static NotificationProcessor provideNotificationProcessor(MessagingWrapperModule instance,
      Context context, LBCMessagingObjectLocator messagingObjectLocator) {
    // checkNotNullFromProvides throws if the module returns null instead of letting a null
    // NotificationProcessor be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationProcessor(context, messagingObjectLocator));
  }
}
