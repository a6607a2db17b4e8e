/*
 * Supplies CancelNotificationUseCase objects: the factory keeps the CacheNotificationDataSource
 * provider it was built with and, on each get, takes one data source from it and passes it to
 * newInstance, which runs the use case constructor.
 */
package fr.ixvator.libraries.messagingnotification.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.messagingnotification.CacheNotificationDataSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelNotificationUseCase_Factory implements Factory<CancelNotificationUseCase> {
  /**
   * Queried on every get call and never at construction, so the data source is resolved only when
   * a use case is requested.
   */
  private final Provider<CacheNotificationDataSource> notificationDataSourceProvider;

  public CancelNotificationUseCase_Factory(
      Provider<CacheNotificationDataSource> notificationDataSourceProvider) {
    this.notificationDataSourceProvider = notificationDataSourceProvider;
  }

  @Override
  public CancelNotificationUseCase get() {
    return newInstance(notificationDataSourceProvider.get());
  }

  public static CancelNotificationUseCase_Factory create(
      Provider<CacheNotificationDataSource> notificationDataSourceProvider) {
    return new CancelNotificationUseCase_Factory(notificationDataSourceProvider);
  }

  public static CancelNotificationUseCase newInstance(
      CacheNotificationDataSource notificationDataSource) {
    // Static so callers that already hold a data source can build the use case without a provider.
    return new CancelNotificationUseCase(notificationDataSource);
  }
}
