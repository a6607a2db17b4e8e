/*
 * Supplies CancelNotificationUseCase objects by resolving a NotificationRemover from its provider
 * inside get() and handing it to newInstance(), which calls the constructor. create() only wraps
 * the provider, so nothing is resolved until get() runs.
 */
package fr.ixvator.domains.messaging.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.NotificationRemover;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancelNotificationUseCase_Factory implements Factory<CancelNotificationUseCase> {
  public final Provider<NotificationRemover> messagingNotificationRemoverProvider;

  public CancelNotificationUseCase_Factory(
      Provider<NotificationRemover> messagingNotificationRemoverProvider) {
    this.messagingNotificationRemoverProvider = messagingNotificationRemoverProvider;
  }

  @Override
  public CancelNotificationUseCase get() {
    // Every call resolves the remover again and constructs a fresh use case, and the factory keeps
    // no result.
    return newInstance(messagingNotificationRemoverProvider.get());
  }

  public static CancelNotificationUseCase_Factory create(
      Provider<NotificationRemover> messagingNotificationRemoverProvider) {
    return new CancelNotificationUseCase_Factory(messagingNotificationRemoverProvider);
  }

  // Static path for callers that already hold a remover.
  public static CancelNotificationUseCase newInstance(
      NotificationRemover messagingNotificationRemover) {
    return new CancelNotificationUseCase(messagingNotificationRemover);
  }
}
