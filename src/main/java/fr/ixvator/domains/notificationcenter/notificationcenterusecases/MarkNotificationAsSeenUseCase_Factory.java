/*
 * Builds MarkNotificationAsSeenUseCase objects for Dagger from a stored provider of the
 * notification center repository. The constructor and create() only store that provider. get()
 * resolves a repository and passes it to newInstance(), which constructs the use case.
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
public final class MarkNotificationAsSeenUseCase_Factory implements Factory<MarkNotificationAsSeenUseCase> {
  // Not null-checked; a null provider is accepted here and only throws a NullPointerException once
  // get() is called.
  public final Provider<NotificationCenterRepository> notificationCenterRepositoryProvider;

  public MarkNotificationAsSeenUseCase_Factory(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    this.notificationCenterRepositoryProvider = notificationCenterRepositoryProvider;
  }

  @Override
  public MarkNotificationAsSeenUseCase get() {
    // Each call resolves the provider again and constructs a fresh use case, so get() never hands
    // out a shared instance.
    return newInstance(notificationCenterRepositoryProvider.get());
  }

  public static MarkNotificationAsSeenUseCase_Factory create(
      Provider<NotificationCenterRepository> notificationCenterRepositoryProvider) {
    return new MarkNotificationAsSeenUseCase_Factory(notificationCenterRepositoryProvider);
  }

  public static MarkNotificationAsSeenUseCase newInstance(
      NotificationCenterRepository notificationCenterRepository) {
    return new MarkNotificationAsSeenUseCase(notificationCenterRepository);
  }
}
