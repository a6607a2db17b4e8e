/*
 * Supplies UpdateNotificationPreferenceUseCase objects to Dagger from three providers: the
 * preferences repository, the CRM push manager and a Preferences DataStore. Construction and
 * create() only store the providers. get() resolves all three and passes them to newInstance() in
 * constructor order. newInstance() can also be called directly when the three dependencies are
 * already at hand. There is no other state, so one factory can serve any number of get() calls.
 */
package fr.ixvator.domains.notificationPreferences.updatenotificationpreference;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.notificationPreferences.NotificationPreferencesRepository;
import fr.ixvator.notification.managers.CrmPushManager;

import javax.inject.Provider;

/**
 * The PromoteDataStore qualifier is recorded here for the dependency graph; nothing in this class
 * reads it or checks which DataStore it receives.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.PromoteDataStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateNotificationPreferenceUseCase_Factory implements Factory<UpdateNotificationPreferenceUseCase> {
  public final Provider<NotificationPreferencesRepository> repositoryProvider;

  public final Provider<CrmPushManager> crmPushManagerProvider;

  public final Provider<DataStore<Preferences>> contactDataStoreProvider;

  public UpdateNotificationPreferenceUseCase_Factory(
      Provider<NotificationPreferencesRepository> repositoryProvider,
      Provider<CrmPushManager> crmPushManagerProvider,
      Provider<DataStore<Preferences>> contactDataStoreProvider) {
    this.repositoryProvider = repositoryProvider;
    this.crmPushManagerProvider = crmPushManagerProvider;
    this.contactDataStoreProvider = contactDataStoreProvider;
  }

  @Override
  public UpdateNotificationPreferenceUseCase get() {
    // Providers are called left to right, so if the repository or push manager provider throws,
    // the later ones are not called, no use case is built and the exception reaches the caller.
    // Each successful call yields a new instance.
    return newInstance(repositoryProvider.get(), crmPushManagerProvider.get(), contactDataStoreProvider.get());
  }

  public static UpdateNotificationPreferenceUseCase_Factory create(
      Provider<NotificationPreferencesRepository> repositoryProvider,
      Provider<CrmPushManager> crmPushManagerProvider,
      Provider<DataStore<Preferences>> contactDataStoreProvider) {
    return new UpdateNotificationPreferenceUseCase_Factory(repositoryProvider, crmPushManagerProvider, contactDataStoreProvider);
  }

  public static UpdateNotificationPreferenceUseCase newInstance(
      NotificationPreferencesRepository repository, CrmPushManager crmPushManager,
      DataStore<Preferences> contactDataStore) {
    return new UpdateNotificationPreferenceUseCase(repository, crmPushManager, contactDataStore);
  }
}
