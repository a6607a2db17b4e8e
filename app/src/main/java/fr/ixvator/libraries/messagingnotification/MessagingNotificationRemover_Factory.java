/*
 * Builds MessagingNotificationRemover objects for Dagger from two providers: one for the
 * application Context and one for the notification cache. get() pulls a value from each provider
 * and passes both to newInstance, which only calls the constructor. Use create() or the
 * constructor when you hold providers, and newInstance when you already hold the values.
 */
package fr.ixvator.libraries.messagingnotification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * There is no scope, so nothing here caches the remover between get() calls. The Context must be
 * the one qualified as the application context, not an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MessagingNotificationRemover_Factory implements Factory<MessagingNotificationRemover> {
  public final Provider<Context> contextProvider;

  public final Provider<CacheNotificationDataSource> notificationDataSourceProvider;

  public MessagingNotificationRemover_Factory(Provider<Context> contextProvider,
      Provider<CacheNotificationDataSource> notificationDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.notificationDataSourceProvider = notificationDataSourceProvider;
  }

  @Override
  public MessagingNotificationRemover get() {
    // The Context is read before the data source, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), notificationDataSourceProvider.get());
  }

  public static MessagingNotificationRemover_Factory create(Provider<Context> contextProvider,
      Provider<CacheNotificationDataSource> notificationDataSourceProvider) {
    return new MessagingNotificationRemover_Factory(contextProvider, notificationDataSourceProvider);
  }

  public static MessagingNotificationRemover newInstance(Context context,
      CacheNotificationDataSource notificationDataSource) {
    return new MessagingNotificationRemover(context, notificationDataSource);
  }
}
