/*
 * Supplies AddNotificationUseCase objects by taking a MessagingNotificationRepository from the
 * stored provider and passing it to the use case's constructor. create() wraps the provider, and
 * get() resolves it and delegates to newInstance(), which holds the only constructor call.
 */
package fr.ixvator.domains.messaging.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingNotificationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddNotificationUseCase_Factory implements Factory<AddNotificationUseCase> {
  // Resolved again on every get(), so whether callers share one repository depends on how that
  // provider is bound.
  public final Provider<MessagingNotificationRepository> messagingNotificationRepositoryProvider;

  public AddNotificationUseCase_Factory(
      Provider<MessagingNotificationRepository> messagingNotificationRepositoryProvider) {
    this.messagingNotificationRepositoryProvider = messagingNotificationRepositoryProvider;
  }

  @Override
  public AddNotificationUseCase get() {
    return newInstance(messagingNotificationRepositoryProvider.get());
  }

  public static AddNotificationUseCase_Factory create(
      Provider<MessagingNotificationRepository> messagingNotificationRepositoryProvider) {
    return new AddNotificationUseCase_Factory(messagingNotificationRepositoryProvider);
  }

  // Builds the use case directly from a repository the caller already holds, with no provider
  // involved.
  public static AddNotificationUseCase newInstance(
      MessagingNotificationRepository messagingNotificationRepository) {
    return new AddNotificationUseCase(messagingNotificationRepository);
  }
}
