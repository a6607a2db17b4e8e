/*
 * Supplies OpenNotificationInAppUseCaseImpl to Dagger from one NotificationCenterRepository
 * provider. create stores the provider, and get resolves it and passes the repository to
 * newInstance, which runs the constructor. Because no instance is kept, each get yields a separate
 * use case.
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
    "rawtypes"
})
public final class OpenNotificationInAppUseCaseImpl_Factory implements Factory<OpenNotificationInAppUseCaseImpl> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public OpenNotificationInAppUseCaseImpl_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  @Override
  public OpenNotificationInAppUseCaseImpl get() {
    // The provider is queried on every call, and the repository's own binding scope decides
    // whether the same repository comes back each time.
    return newInstance(notificationCenterRepositoryProvider.get());
  }

  public static OpenNotificationInAppUseCaseImpl_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new OpenNotificationInAppUseCaseImpl_Factory(notificationCenterRepositoryProvider);
  }

  // Builds the use case straight from a repository, bypassing the provider.
  public static OpenNotificationInAppUseCaseImpl newInstance(
      NotificationCenterRepository notificationCenterRepository) {
    return new OpenNotificationInAppUseCaseImpl(notificationCenterRepository);
  }
}
