/*
 * Supplies ObserveConversationRealtimeEventsUseCaseImpl objects from four providers: a user id
 * String plus the conversation, real-time and user repositories. get() resolves the three
 * repositories at once but passes the user-id provider itself, so the use case reads the id
 * whenever it calls that provider instead of fixing it at construction. The constructor takes the
 * user id first, then the conversation, real-time and partner repositories, and newInstance()
 * forwards them in that order.
 */
package fr.ixvator.domains.messaging.realtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepository;
import fr.ixvator.domains.messaging.MessagingRealTimeRepository;
import fr.ixvator.domains.messaging.MessagingUserRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveConversationRealtimeEventsUseCaseImpl_Factory implements Factory<ObserveConversationRealtimeEventsUseCaseImpl> {
  public final Provider<String> userIdProvider;

  public final Provider<MessagingConversationRepository> conversationRepositoryProvider;

  public final Provider<MessagingRealTimeRepository> realTimeRepositoryProvider;

  // Holds a MessagingUserRepository provider under the name partnerRepositoryProvider, and it
  // fills the constructor's fourth slot.
  public final Provider<MessagingUserRepository> partnerRepositoryProvider;

  public ObserveConversationRealtimeEventsUseCaseImpl_Factory(Provider<String> userIdProvider,
      Provider<MessagingConversationRepository> conversationRepositoryProvider,
      Provider<MessagingRealTimeRepository> realTimeRepositoryProvider,
      Provider<MessagingUserRepository> partnerRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.conversationRepositoryProvider = conversationRepositoryProvider;
    this.realTimeRepositoryProvider = realTimeRepositoryProvider;
    this.partnerRepositoryProvider = partnerRepositoryProvider;
  }

  @Override
  public ObserveConversationRealtimeEventsUseCaseImpl get() {
    // userIdProvider is passed without calling get(), so building the use case does not resolve
    // the id. Only the three repositories are resolved at this point.
    return newInstance(userIdProvider, conversationRepositoryProvider.get(), realTimeRepositoryProvider.get(), partnerRepositoryProvider.get());
  }

  public static ObserveConversationRealtimeEventsUseCaseImpl_Factory create(
      Provider<String> userIdProvider,
      Provider<MessagingConversationRepository> conversationRepositoryProvider,
      Provider<MessagingRealTimeRepository> realTimeRepositoryProvider,
      Provider<MessagingUserRepository> partnerRepositoryProvider) {
    return new ObserveConversationRealtimeEventsUseCaseImpl_Factory(userIdProvider, conversationRepositoryProvider, realTimeRepositoryProvider, partnerRepositoryProvider);
  }

  public static ObserveConversationRealtimeEventsUseCaseImpl newInstance(
      Provider<String> userIdProvider, MessagingConversationRepository conversationRepository,
      MessagingRealTimeRepository realTimeRepository,
      MessagingUserRepository partnerRepository) {
    return new ObserveConversationRealtimeEventsUseCaseImpl(userIdProvider, conversationRepository, realTimeRepository, partnerRepository);
  }
}
