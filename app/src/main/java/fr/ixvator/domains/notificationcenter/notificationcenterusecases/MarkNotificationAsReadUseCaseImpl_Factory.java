/*
 * Supplies MarkNotificationAsReadUseCaseImpl to Dagger from a single NotificationCenterRepository
 * provider. create wraps the provider, and each get pulls a repository from it and hands it to
 * newInstance, which calls the constructor, so every get returns a new use case.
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
public final class MarkNotificationAsReadUseCaseImpl_Factory implements Factory<MarkNotificationAsReadUseCaseImpl> {
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public MarkNotificationAsReadUseCaseImpl_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  @Override
  public MarkNotificationAsReadUseCaseImpl get() {
    // The repository is resolved on each call, so whether two use cases share one repository
    // depends on how that binding is scoped, not on this factory.
    return newInstance(notificationCenterRepositoryProvider.get());
  }

  public static MarkNotificationAsReadUseCaseImpl_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new MarkNotificationAsReadUseCaseImpl_Factory(notificationCenterRepositoryProvider);
  }

  // Static, so a use case can be built directly from a repository without a factory instance or
  // provider.
  public static MarkNotificationAsReadUseCaseImpl newInstance(
      NotificationCenterRepository notificationCenterRepository) {
    return new MarkNotificationAsReadUseCaseImpl(notificationCenterRepository);
  }
}
