/*
 * Creates MessagingAbuseRepositoryImpl objects from an injected provider of
 * MessagingAbuseApiService. The service is fetched from that provider at each get() call rather
 * than at construction, and a fresh repository is returned each time.
 */
package fr.ixvator.repositories.abuse.messaging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagingAbuseRepositoryImpl_Factory implements Factory<MessagingAbuseRepositoryImpl> {
  private final Provider<MessagingAbuseApiService> messagingAbuseApiServiceProvider;

  public MessagingAbuseRepositoryImpl_Factory(
      Provider<MessagingAbuseApiService> messagingAbuseApiServiceProvider) {
    this.messagingAbuseApiServiceProvider = messagingAbuseApiServiceProvider;
  }

  @Override
  public MessagingAbuseRepositoryImpl get() {
    // A new repository comes back on every call; whether the service is shared depends only on the
    // provider passed in.
    return new MessagingAbuseRepositoryImpl(messagingAbuseApiServiceProvider.get());
  }

  public static MessagingAbuseRepositoryImpl_Factory create(
      Provider<MessagingAbuseApiService> messagingAbuseApiServiceProvider) {
    return new MessagingAbuseRepositoryImpl_Factory(messagingAbuseApiServiceProvider);
  }

  public static MessagingAbuseRepositoryImpl newMessagingAbuseRepositoryImpl(
      MessagingAbuseApiService messagingAbuseApiService) {
    return new MessagingAbuseRepositoryImpl(messagingAbuseApiService);
  }
}
