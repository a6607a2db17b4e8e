/*
 * Builds MessagingUnreadMessagesCounterRepositoryImpl objects for Dagger from one
 * UnreadMessagesCounterApiService, with no qualifier or scope recorded. The factory keeps only the
 * service provider and resolves it on each get(), so nothing is cached between calls.
 */
package fr.ixvator.repositories.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.messaging.datasources.remote.services.UnreadMessagesCounterApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingUnreadMessagesCounterRepositoryImpl_Factory implements Factory<MessagingUnreadMessagesCounterRepositoryImpl> {
  public final Provider<UnreadMessagesCounterApiService> unreadMessagesCounterApiServiceProvider;

  public MessagingUnreadMessagesCounterRepositoryImpl_Factory(
      Provider<UnreadMessagesCounterApiService> unreadMessagesCounterApiServiceProvider) {
    this.unreadMessagesCounterApiServiceProvider = unreadMessagesCounterApiServiceProvider;
  }

  @Override
  public MessagingUnreadMessagesCounterRepositoryImpl get() {
    // Each call asks the provider again and builds a new repository; if the provider throws, the
    // exception propagates and no repository is created.
    return newInstance(unreadMessagesCounterApiServiceProvider.get());
  }

  public static MessagingUnreadMessagesCounterRepositoryImpl_Factory create(
      Provider<UnreadMessagesCounterApiService> unreadMessagesCounterApiServiceProvider) {
    return new MessagingUnreadMessagesCounterRepositoryImpl_Factory(unreadMessagesCounterApiServiceProvider);
  }

  // Usable without any provider when the service is already at hand; get() goes through here too.
  public static MessagingUnreadMessagesCounterRepositoryImpl newInstance(
      UnreadMessagesCounterApiService unreadMessagesCounterApiService) {
    return new MessagingUnreadMessagesCounterRepositoryImpl(unreadMessagesCounterApiService);
  }
}
