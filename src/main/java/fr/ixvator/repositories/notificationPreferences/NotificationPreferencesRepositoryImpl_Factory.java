/*
 * Supplies NotificationPreferencesRepositoryImpl to Dagger from a notification preferences API
 * service, a local preferences data source, a logged-in flag, a Preferences DataStore and a use
 * case that checks whether an API v4 feature is on. The constructor and create() only keep the
 * providers. get() resolves four of them and forwards the logged-in provider itself, and
 * newInstance then calls the repository constructor. Each get() builds a fresh repository.
 */
package fr.ixvator.repositories.notificationPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.notification.registration.feature.IsApiV4FeatureEnabledUseCase;
import fr.ixvator.repositories.notificationPreferences.datasources.LocalNotificationPreferencesDataSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.coreinjection.qualifier.IsUserLoggedIn", "fr.ixvator.libraries.datastore.injection.PromoteDataStore"})
@DaggerGenerated
public final class NotificationPreferencesRepositoryImpl_Factory implements Factory<NotificationPreferencesRepositoryImpl> {
  public final Provider<NotificationPreferencesApiService> notificationApiProvider;

  public final Provider<LocalNotificationPreferencesDataSource> localNotificationPreferencesDataSourceProvider;

  // Unlike the other fields, this provider is never unwrapped by this factory, so the repository
  // receives the provider itself.
  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<DataStore<Preferences>> promoteDataStoreProvider;

  public final Provider<IsApiV4FeatureEnabledUseCase> isApiV4FeatureEnabledUseCaseProvider;

  public NotificationPreferencesRepositoryImpl_Factory(
      Provider<NotificationPreferencesApiService> notificationApiProvider,
      Provider<LocalNotificationPreferencesDataSource> localNotificationPreferencesDataSourceProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<DataStore<Preferences>> promoteDataStoreProvider,
      Provider<IsApiV4FeatureEnabledUseCase> isApiV4FeatureEnabledUseCaseProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.localNotificationPreferencesDataSourceProvider = localNotificationPreferencesDataSourceProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.promoteDataStoreProvider = promoteDataStoreProvider;
    this.isApiV4FeatureEnabledUseCaseProvider = isApiV4FeatureEnabledUseCaseProvider;
  }

  @Override
  public NotificationPreferencesRepositoryImpl get() {
    // isUserLoggedInProvider is passed without get(), so the repository can ask for the login
    // state whenever it needs it instead of receiving one value fixed at construction. The other
    // four dependencies are resolved here, once per get().
    return newInstance(notificationApiProvider.get(), localNotificationPreferencesDataSourceProvider.get(), isUserLoggedInProvider, promoteDataStoreProvider.get(), isApiV4FeatureEnabledUseCaseProvider.get());
  }

  public static NotificationPreferencesRepositoryImpl_Factory create(
      Provider<NotificationPreferencesApiService> notificationApiProvider,
      Provider<LocalNotificationPreferencesDataSource> localNotificationPreferencesDataSourceProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<DataStore<Preferences>> promoteDataStoreProvider,
      Provider<IsApiV4FeatureEnabledUseCase> isApiV4FeatureEnabledUseCaseProvider) {
    return new NotificationPreferencesRepositoryImpl_Factory(notificationApiProvider, localNotificationPreferencesDataSourceProvider, isUserLoggedInProvider, promoteDataStoreProvider, isApiV4FeatureEnabledUseCaseProvider);
  }

  // isUserLoggedIn is typed as Provider<Boolean> to match the repository constructor, so callers
  // of this method must pass a provider rather than a plain boolean.
  public static NotificationPreferencesRepositoryImpl newInstance(
      NotificationPreferencesApiService notificationApi,
      LocalNotificationPreferencesDataSource localNotificationPreferencesDataSource,
      Provider<Boolean> isUserLoggedIn, DataStore<Preferences> promoteDataStore,
      IsApiV4FeatureEnabledUseCase isApiV4FeatureEnabledUseCase) {
    return new NotificationPreferencesRepositoryImpl(notificationApi, localNotificationPreferencesDataSource, isUserLoggedIn, promoteDataStore, isApiV4FeatureEnabledUseCase);
  }
}
