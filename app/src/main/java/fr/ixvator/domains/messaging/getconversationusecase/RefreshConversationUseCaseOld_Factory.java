/*
 * Creates RefreshConversationUseCaseOld for Dagger from MessagingConversationRepositoryOld and the
 * UserId-qualified String provider, in that order. GetConversationUseCaseOld takes the same two
 * dependencies in the reverse order. get resolves the repository on every call and passes the user
 * id provider unresolved, so the use case can read the id after it is built.
 */
package fr.ixvator.domains.messaging.getconversationusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepositoryOld;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RefreshConversationUseCaseOld_Factory implements Factory<RefreshConversationUseCaseOld> {
  public final Provider<MessagingConversationRepositoryOld> messagingConversationRepositoryProvider;

  // Qualified by UserId, per the QualifierMetadata annotation. Unlike the repository it is never
  // resolved here.
  public final Provider<String> userIdProvider;

  public RefreshConversationUseCaseOld_Factory(
      Provider<MessagingConversationRepositoryOld> messagingConversationRepositoryProvider,
      Provider<String> userIdProvider) {
    this.messagingConversationRepositoryProvider = messagingConversationRepositoryProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public RefreshConversationUseCaseOld get() {
    // The repository is resolved now and goes first; the user id provider is forwarded untouched
    // in second position.
    return newInstance(messagingConversationRepositoryProvider.get(), userIdProvider);
  }

  public static RefreshConversationUseCaseOld_Factory create(
      Provider<MessagingConversationRepositoryOld> messagingConversationRepositoryProvider,
      Provider<String> userIdProvider) {
    return new RefreshConversationUseCaseOld_Factory(messagingConversationRepositoryProvider, userIdProvider);
  }

  // Repository first, user id provider second, matching the constructor, which is the reverse of
  // GetConversationUseCaseOld's order.
  public static RefreshConversationUseCaseOld newInstance(
      MessagingConversationRepositoryOld messagingConversationRepository,
      Provider<String> userIdProvider) {
    return new RefreshConversationUseCaseOld(messagingConversationRepository, userIdProvider);
  }
}
