/*
 * Assembles NotificationUseCase from six providers: a push manager, a notification repository, the
 * API v4 feature check, the application Context, a coroutine scope and a Preferences DataStore.
 * get() resolves all six on every call, and newInstance passes them to the constructor in that
 * same order. The qualifier metadata names ApplicationContext, Dispatcher and PromoteDataStore, so
 * three of the six values come from qualified bindings rather than plain type bindings.
 */
package fr.ixvator.notification.registration;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.notification.managers.PushManager;
import fr.ixvator.notification.registration.feature.IsApiV4FeatureEnabledUseCase;
import fr.ixvator.repositories.notification.NotificationRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.dispatchers.Dispatcher",
    "fr.ixvator.libraries.datastore.injection.PromoteDataStore"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationUseCase_Factory implements Factory<NotificationUseCase> {
  public final Provider<PushManager> pushManagerProvider;

  public final Provider<NotificationRepository> notificationRepositoryProvider;

  // This provider yields the feature-check interface rather than a concrete class, so whichever
  // implementation is bound to IsApiV4FeatureEnabledUseCase is the one injected.
  public final Provider<IsApiV4FeatureEnabledUseCase> isApiV4FeatureEnabledUseCaseProvider;

  // This is the only Context provider, and the ApplicationContext qualifier is listed above. Under
  // Hilt, that qualifier supplies the application's Context, which outlives any single screen.
  public final Provider<Context> applicationContextProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  // This is the only DataStore provider. The PromoteDataStore qualifier in the metadata selects
  // which Preferences store of this type is injected.
  public final Provider<DataStore<Preferences>> promoteDataStoreProvider;

  public NotificationUseCase_Factory(Provider<PushManager> pushManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<IsApiV4FeatureEnabledUseCase> isApiV4FeatureEnabledUseCaseProvider,
      Provider<Context> applicationContextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStore<Preferences>> promoteDataStoreProvider) {
    this.pushManagerProvider = pushManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.isApiV4FeatureEnabledUseCaseProvider = isApiV4FeatureEnabledUseCaseProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.promoteDataStoreProvider = promoteDataStoreProvider;
  }

  @Override
  public NotificationUseCase get() {
    // All six lookups run before the constructor is called. If any provider throws, the exception
    // propagates and no NotificationUseCase is created.
    return newInstance(pushManagerProvider.get(), notificationRepositoryProvider.get(), isApiV4FeatureEnabledUseCaseProvider.get(), applicationContextProvider.get(), coroutineScopeProvider.get(), promoteDataStoreProvider.get());
  }

  public static NotificationUseCase_Factory create(Provider<PushManager> pushManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<IsApiV4FeatureEnabledUseCase> isApiV4FeatureEnabledUseCaseProvider,
      Provider<Context> applicationContextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DataStore<Preferences>> promoteDataStoreProvider) {
    return new NotificationUseCase_Factory(pushManagerProvider, notificationRepositoryProvider, isApiV4FeatureEnabledUseCaseProvider, applicationContextProvider, coroutineScopeProvider, promoteDataStoreProvider);
  }

  // The parameter order must match the constructor. All six parameter types are distinct, so a
  // swapped argument fails to compile rather than silently wiring the wrong dependency.
  public static NotificationUseCase newInstance(PushManager pushManager,
      NotificationRepository notificationRepository,
      IsApiV4FeatureEnabledUseCase isApiV4FeatureEnabledUseCase, Context applicationContext,
      CoroutineScope coroutineScope, DataStore<Preferences> promoteDataStore) {
    return new NotificationUseCase(pushManager, notificationRepository, isApiV4FeatureEnabledUseCase, applicationContext, coroutineScope, promoteDataStore);
  }
}
