/*
 * Builds UpdateNotificationPreferenceUseCase objects from five providers: a notification
 * preferences repository, a shared preferences manager, a CRM push manager, FirebaseMessaging and
 * a DataStore repository. The providers are stored once, either through the constructor or through
 * create. get pulls one value from each provider and passes them to newInstance, which calls the
 * use case constructor. newInstance can also be called on its own with ready-made dependencies,
 * and then no provider is involved.
 */
package fr.ixvator.usecases.updatenotificationpreference;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.android.datastore.DataStoreRepository;
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;
import fr.ixvator.notification.managers.CrmPushManager;
import fr.ixvator.repositories.notification.NotificationPreferencesRepository;

import javax.inject.Provider;

/**
 * The qualifier string names DataStoreApplicationPreferences, which marks one of the injected
 * dependencies as bound under that qualifier. The scope metadata names no scope.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.DataStoreApplicationPreferences")
@DaggerGenerated
public final class UpdateNotificationPreferenceUseCase_Factory implements Factory<UpdateNotificationPreferenceUseCase> {
  /**
   * Providers are kept rather than values, so no dependency is resolved until get is called.
   */
  private final Provider<NotificationPreferencesRepository> repositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<CrmPushManager> crmPushManagerProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<DataStoreRepository> dataStoreRepositoryProvider;

  public UpdateNotificationPreferenceUseCase_Factory(
      Provider<NotificationPreferencesRepository> repositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CrmPushManager> crmPushManagerProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.crmPushManagerProvider = crmPushManagerProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.dataStoreRepositoryProvider = dataStoreRepositoryProvider;
  }

  @Override
  public UpdateNotificationPreferenceUseCase get() {
    // Every provider is asked again on each call, and the argument order must match the use case
    // constructor. Whether the same instances come back depends on how each dependency is bound.
    return newInstance(repositoryProvider.get(), sharedPreferencesManagerProvider.get(), crmPushManagerProvider.get(), firebaseMessagingProvider.get(), dataStoreRepositoryProvider.get());
  }

  public static UpdateNotificationPreferenceUseCase_Factory create(
      Provider<NotificationPreferencesRepository> repositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<CrmPushManager> crmPushManagerProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<DataStoreRepository> dataStoreRepositoryProvider) {
    return new UpdateNotificationPreferenceUseCase_Factory(repositoryProvider, sharedPreferencesManagerProvider, crmPushManagerProvider, firebaseMessagingProvider, dataStoreRepositoryProvider);
  }

  /**
   * Constructs the use case straight from dependencies that are already built, with no providers
   * involved; get delegates to this method.
   */
  public static UpdateNotificationPreferenceUseCase newInstance(
      NotificationPreferencesRepository repository,
      SharedPreferencesManager sharedPreferencesManager, CrmPushManager crmPushManager,
      FirebaseMessaging firebaseMessaging, DataStoreRepository dataStoreRepository) {
    return new UpdateNotificationPreferenceUseCase(repository, sharedPreferencesManager, crmPushManager, firebaseMessaging, dataStoreRepository);
  }
}
