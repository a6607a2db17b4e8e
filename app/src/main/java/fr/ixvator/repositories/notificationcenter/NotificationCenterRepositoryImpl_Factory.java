/*
 * Creates NotificationCenterRepositoryImpl for Dagger from five providers: an inbox data source, a
 * coroutine dispatcher, the notification-center API service, a Preferences DataStore and the build
 * type. The constructor and create() only store the providers. get() resolves every one of them in
 * the repository constructor's parameter order and passes the values to newInstance, which calls
 * that constructor directly. No instance is cached in this class, so each get() returns a new
 * repository.
 */
package fr.ixvator.repositories.notificationcenter;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.common.BuildType;
import fr.ixvator.repositories.notificationcenter.datasource.InboxDataSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.libraries.dispatchers.Dispatcher", "fr.ixvator.libraries.datastore.injection.PromoteDataStore"})
@DaggerGenerated
public final class NotificationCenterRepositoryImpl_Factory implements Factory<NotificationCenterRepositoryImpl> {
  public final Provider<InboxDataSource> datasourceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<NotificationCenterApiService> serviceProvider;

  public final Provider<DataStore<Preferences>> dataStoreProvider;

  public final Provider<BuildType> buildTypeProvider;

  public NotificationCenterRepositoryImpl_Factory(Provider<InboxDataSource> datasourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationCenterApiService> serviceProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<BuildType> buildTypeProvider) {
    this.datasourceProvider = datasourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serviceProvider = serviceProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public NotificationCenterRepositoryImpl get() {
    // All five providers are resolved on every call. An exception thrown by any of them propagates
    // out of get() before the repository is constructed.
    return newInstance(datasourceProvider.get(), ioDispatcherProvider.get(), serviceProvider.get(), dataStoreProvider.get(), buildTypeProvider.get());
  }

  public static NotificationCenterRepositoryImpl_Factory create(
      Provider<InboxDataSource> datasourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NotificationCenterApiService> serviceProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<BuildType> buildTypeProvider) {
    return new NotificationCenterRepositoryImpl_Factory(datasourceProvider, ioDispatcherProvider, serviceProvider, dataStoreProvider, buildTypeProvider);
  }

  public static NotificationCenterRepositoryImpl newInstance(InboxDataSource datasource,
      CoroutineDispatcher ioDispatcher, NotificationCenterApiService service,
      DataStore<Preferences> dataStore, BuildType buildType) {
    return new NotificationCenterRepositoryImpl(datasource, ioDispatcher, service, dataStore, buildType);
  }
}
