/*
 * Assembles MessagingNotificationCreator objects for Dagger from five providers: the application
 * Context, a named user-name string, a message formatter, a content-intent provider and the
 * notification cache. get() resolves all five in constructor order and forwards the values to
 * newInstance, which only invokes the constructor. The cache type has Singleton scope in its own
 * factory, so creators and removers built by one component receive one shared cache.
 */
package fr.ixvator.libraries.messagingnotification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.messagingnotification.utils.NotificationContentIntentProvider;
import fr.ixvator.libraries.messagingnotification.utils.NotificationMessageFormatter;

import javax.inject.Provider;

/**
 * The Context is looked up under ApplicationContext and the String under Named. A String without
 * that Named qualifier is a different binding key and would not satisfy this dependency.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "javax.inject.Named"
})
@DaggerGenerated
public final class MessagingNotificationCreator_Factory implements Factory<MessagingNotificationCreator> {
  public final Provider<Context> contextProvider;

  // Feeds the userNameString constructor argument and is resolved under the Named qualifier.
  public final Provider<String> userNameStringProvider;

  public final Provider<NotificationMessageFormatter> notificationMessageFormatterProvider;

  // Despite its name, this field is a provider of NotificationContentIntentProvider, so get()
  // yields the intent provider object itself.
  public final Provider<NotificationContentIntentProvider> provideNotificationContentIntentProvider;

  public final Provider<CacheNotificationDataSource> notificationDataSourceProvider;

  public MessagingNotificationCreator_Factory(Provider<Context> contextProvider,
      Provider<String> userNameStringProvider,
      Provider<NotificationMessageFormatter> notificationMessageFormatterProvider,
      Provider<NotificationContentIntentProvider> provideNotificationContentIntentProvider,
      Provider<CacheNotificationDataSource> notificationDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.userNameStringProvider = userNameStringProvider;
    this.notificationMessageFormatterProvider = notificationMessageFormatterProvider;
    this.provideNotificationContentIntentProvider = provideNotificationContentIntentProvider;
    this.notificationDataSourceProvider = notificationDataSourceProvider;
  }

  @Override
  public MessagingNotificationCreator get() {
    // Each provider is read once per call. A new creator gets whatever each binding returns at
    // that moment, and an unscoped dependency may be a new object each time.
    return newInstance(contextProvider.get(), userNameStringProvider.get(), notificationMessageFormatterProvider.get(), provideNotificationContentIntentProvider.get(), notificationDataSourceProvider.get());
  }

  public static MessagingNotificationCreator_Factory create(Provider<Context> contextProvider,
      Provider<String> userNameStringProvider,
      Provider<NotificationMessageFormatter> notificationMessageFormatterProvider,
      Provider<NotificationContentIntentProvider> provideNotificationContentIntentProvider,
      Provider<CacheNotificationDataSource> notificationDataSourceProvider) {
    return new MessagingNotificationCreator_Factory(contextProvider, userNameStringProvider, notificationMessageFormatterProvider, provideNotificationContentIntentProvider, notificationDataSourceProvider);
  }

  // Parameter order must match the MessagingNotificationCreator constructor; reordering the
  // providers above without changing this call would pass values to the wrong arguments.
  public static MessagingNotificationCreator newInstance(Context context, String userNameString,
      NotificationMessageFormatter notificationMessageFormatter,
      NotificationContentIntentProvider provideNotificationContentIntentProvider,
      CacheNotificationDataSource notificationDataSource) {
    return new MessagingNotificationCreator(context, userNameString, notificationMessageFormatter, provideNotificationContentIntentProvider, notificationDataSource);
  }
}
