/*
 * Produces OpenNotificationInAppUseCase instances for dependency injection, each constructed with
 * the NotificationCenterRepository its provider supplies. The constructor and create only store
 * the provider, and resolution waits for get(), which delegates to newInstance so both paths build
 * the use case the same way.
 */
package fr.ixvator.usecases.notificationcenterusecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.notificationcenter.NotificationCenterRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenNotificationInAppUseCase_Factory implements Factory<OpenNotificationInAppUseCase> {
  // Final and set once, so the same provider serves every get() call made on this factory.
  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public OpenNotificationInAppUseCase_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  @Override
  public OpenNotificationInAppUseCase get() {
    return newInstance(notificationCenterRepositoryProvider.get());
  }

  public static OpenNotificationInAppUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new OpenNotificationInAppUseCase_Factory(notificationCenterRepositoryProvider);
  }

  // Single place that calls the use case constructor.
  public static OpenNotificationInAppUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository) {
    return new OpenNotificationInAppUseCase(notificationCenterRepository);
  }
}
