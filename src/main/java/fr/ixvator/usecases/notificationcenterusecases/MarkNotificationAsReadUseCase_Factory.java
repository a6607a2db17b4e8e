/*
 * Provides MarkNotificationAsReadUseCase instances, each wrapping the NotificationCenterRepository
 * the stored provider returns when get() is called. It is unscoped, so every request builds a new
 * use case, though the repository may still be shared if its own binding is scoped.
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
public final class MarkNotificationAsReadUseCase_Factory implements Factory<MarkNotificationAsReadUseCase> {
  private final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public MarkNotificationAsReadUseCase_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  @Override
  public MarkNotificationAsReadUseCase get() {
    return newInstance(notificationCenterRepositoryProvider.get());
  }

  // Static counterpart to the constructor used when wiring the graph; it keeps the provider
  // unresolved until the first get().
  public static MarkNotificationAsReadUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new MarkNotificationAsReadUseCase_Factory(notificationCenterRepositoryProvider);
  }

  // Bypasses providers entirely, letting tests or manual wiring pass a ready repository.
  public static MarkNotificationAsReadUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository) {
    return new MarkNotificationAsReadUseCase(notificationCenterRepository);
  }
}
