/*
 * Hands out MarkNotificationAsSeenUseCase objects built around a NotificationCenterRepository
 * drawn from a provider at request time. No scope is set, so get() returns a distinct instance on
 * each call, while any sharing of the repository follows that repository's own binding.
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
public final class MarkNotificationAsSeenUseCase_Factory implements Factory<MarkNotificationAsSeenUseCase> {
  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public MarkNotificationAsSeenUseCase_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  @Override
  public MarkNotificationAsSeenUseCase get() {
    // Resolving the provider here rather than in the constructor delays repository creation until
    // a use case is actually needed.
    return newInstance(notificationCenterRepositoryProvider.get());
  }

  public static MarkNotificationAsSeenUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new MarkNotificationAsSeenUseCase_Factory(notificationCenterRepositoryProvider);
  }

  // Direct construction path with no provider involved; the given repository is passed through
  // unchanged.
  public static MarkNotificationAsSeenUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository) {
    return new MarkNotificationAsSeenUseCase(notificationCenterRepository);
  }
}
