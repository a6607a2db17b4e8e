/*
 * Assembles UpdateNotificationPreferenceUseCaseImpl objects from four dependencies, each supplied
 * through its own provider: a PushManager, the notification preferences repository, the API v4
 * feature check and a Preferences DataStore. The factory holds only the providers. get resolves
 * all four at the moment it is called and hands them to newInstance, which calls the constructor,
 * so every get yields a new use case.
 */
package fr.ixvator.domains.notificationPreferences.updatenotificationpreference;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.notificationPreferences.NotificationPreferencesRepository;
import fr.ixvator.notification.managers.PushManager;
import fr.ixvator.notification.registration.feature.IsApiV4FeatureEnabledUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.datastore.injection.PromoteDataStore")
@DaggerGenerated
public final class UpdateNotificationPreferenceUseCaseImpl_Factory implements Factory<UpdateNotificationPreferenceUseCaseImpl> {
  public final Provider<PushManager> pushManagerProvider;

  public final Provider<NotificationPreferencesRepository> repositoryProvider;

  public final Provider<IsApiV4FeatureEnabledUseCase> isApiV4FeatureEnabledUseCaseProvider;

  public final Provider<DataStore<Preferences>> contactDataStoreProvider;

  public UpdateNotificationPreferenceUseCaseImpl_Factory(Provider<PushManager> pushManagerProvider,
      Provider<NotificationPreferencesRepository> repositoryProvider,
      Provider<IsApiV4FeatureEnabledUseCase> isApiV4FeatureEnabledUseCaseProvider,
      Provider<DataStore<Preferences>> contactDataStoreProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.isApiV4FeatureEnabledUseCaseProvider = isApiV4FeatureEnabledUseCaseProvider;
    this.contactDataStoreProvider = contactDataStoreProvider;
  }

  @Override
  public UpdateNotificationPreferenceUseCaseImpl get() {
    // Java evaluates arguments left to right, so the push manager is resolved first and the data
    // store last; a provider that throws stops the build before the later providers are asked.
    return newInstance(pushManagerProvider.get(), repositoryProvider.get(), isApiV4FeatureEnabledUseCaseProvider.get(), contactDataStoreProvider.get());
  }

  public static UpdateNotificationPreferenceUseCaseImpl_Factory create(
      Provider<PushManager> pushManagerProvider,
      Provider<NotificationPreferencesRepository> repositoryProvider,
      Provider<IsApiV4FeatureEnabledUseCase> isApiV4FeatureEnabledUseCaseProvider,
      Provider<DataStore<Preferences>> contactDataStoreProvider) {
    return new UpdateNotificationPreferenceUseCaseImpl_Factory(pushManagerProvider, repositoryProvider, isApiV4FeatureEnabledUseCaseProvider, contactDataStoreProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved and skips the
   * providers, so a caller can pass in its own instances.
   */
  public static UpdateNotificationPreferenceUseCaseImpl newInstance(PushManager pushManager,
      NotificationPreferencesRepository repository,
      IsApiV4FeatureEnabledUseCase isApiV4FeatureEnabledUseCase,
      DataStore<Preferences> contactDataStore) {
    return new UpdateNotificationPreferenceUseCaseImpl(pushManager, repository, isApiV4FeatureEnabledUseCase, contactDataStore);
  }
}
