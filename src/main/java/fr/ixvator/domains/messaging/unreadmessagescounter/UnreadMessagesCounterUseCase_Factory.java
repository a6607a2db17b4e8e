/*
 * Builds UnreadMessagesCounterUseCase objects from a user id source and three messaging
 * repositories: the unread counter, the real-time and the inbox repositories. get resolves each
 * repository once per call and passes it as a value. The user id is handed over as the provider
 * itself, so the use case reads the id when it needs it rather than when it is built.
 */
package fr.ixvator.domains.messaging.unreadmessagescounter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingInboxRepository;
import fr.ixvator.domains.messaging.MessagingRealTimeRepository;
import fr.ixvator.domains.messaging.MessagingUnreadMessagesCounterRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
public final class UnreadMessagesCounterUseCase_Factory implements Factory<UnreadMessagesCounterUseCase> {
  /**
   * Passed on without being resolved, so the use case may see a different id later, depending on
   * what the binding returns on each of its get calls.
   */
  public final Provider<String> userIdProvider;

  public final Provider<MessagingUnreadMessagesCounterRepository> unreadMessagesCounterRepositoryProvider;

  public final Provider<MessagingRealTimeRepository> realTimeRepositoryProvider;

  public final Provider<MessagingInboxRepository> inboxRepositoryProvider;

  public UnreadMessagesCounterUseCase_Factory(Provider<String> userIdProvider,
      Provider<MessagingUnreadMessagesCounterRepository> unreadMessagesCounterRepositoryProvider,
      Provider<MessagingRealTimeRepository> realTimeRepositoryProvider,
      Provider<MessagingInboxRepository> inboxRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.unreadMessagesCounterRepositoryProvider = unreadMessagesCounterRepositoryProvider;
    this.realTimeRepositoryProvider = realTimeRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public UnreadMessagesCounterUseCase get() {
    // The three repository providers are called here in argument order, while userIdProvider is
    // not called at all. A failing repository binding therefore shows up now, and a failing id
    // binding only later, inside the use case.
    return newInstance(userIdProvider, unreadMessagesCounterRepositoryProvider.get(), realTimeRepositoryProvider.get(), inboxRepositoryProvider.get());
  }

  public static UnreadMessagesCounterUseCase_Factory create(Provider<String> userIdProvider,
      Provider<MessagingUnreadMessagesCounterRepository> unreadMessagesCounterRepositoryProvider,
      Provider<MessagingRealTimeRepository> realTimeRepositoryProvider,
      Provider<MessagingInboxRepository> inboxRepositoryProvider) {
    return new UnreadMessagesCounterUseCase_Factory(userIdProvider, unreadMessagesCounterRepositoryProvider, realTimeRepositoryProvider, inboxRepositoryProvider);
  }

  public static UnreadMessagesCounterUseCase newInstance(Provider<String> userIdProvider,
      MessagingUnreadMessagesCounterRepository unreadMessagesCounterRepository,
      MessagingRealTimeRepository realTimeRepository, MessagingInboxRepository inboxRepository) {
    return new UnreadMessagesCounterUseCase(userIdProvider, unreadMessagesCounterRepository, realTimeRepository, inboxRepository);
  }
}
