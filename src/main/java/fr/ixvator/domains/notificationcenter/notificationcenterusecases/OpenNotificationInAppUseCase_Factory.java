/*
 * Builds OpenNotificationInAppUseCase objects for Dagger from a stored provider of the
 * notification center repository. The constructor and create() hold the provider without resolving
 * it. get() resolves a repository and passes it to newInstance(), which calls the use case
 * constructor.
 */
package fr.ixvator.domains.notificationcenter.notificationcenterusecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.notificationcenter.NotificationCenterRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OpenNotificationInAppUseCase_Factory implements Factory<OpenNotificationInAppUseCase> {
  // Kept as given with no null check; a null value only surfaces as a NullPointerException inside
  // get().
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public OpenNotificationInAppUseCase_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  @Override
  public OpenNotificationInAppUseCase get() {
    // Any exception from the provider propagates out of get() and no use case is built; otherwise
    // each call returns a new one.
    return newInstance(notificationCenterRepositoryProvider.get());
  }

  public static OpenNotificationInAppUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new OpenNotificationInAppUseCase_Factory(notificationCenterRepositoryProvider);
  }

  public static OpenNotificationInAppUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository) {
    return new OpenNotificationInAppUseCase(notificationCenterRepository);
  }
}
