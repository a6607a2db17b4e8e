/*
 * Supplies RefreshConversationUseCase instances, but only the repository is resolved at
 * construction. The user id and logged-in flag are handed over as providers, so the use case reads
 * them whenever it asks rather than freezing them at creation. The qualifier metadata names UserId
 * and IsUserLoggedIn, the qualifiers that select the String and Boolean bindings.
 */
package fr.ixvator.domains.messaging.getconversationusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingConversationRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
  "fr.ixvator.coreinjection.qualifier.UserId",
  "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class RefreshConversationUseCase_Factory implements Factory<RefreshConversationUseCase> {
  public final Provider<MessagingConversationRepository> messagingConversationRepositoryProvider;

  // Qualified String binding for the user id, kept as a provider all the way into the use case.
  public final Provider<String> userIdProvider;

  public final Provider<Boolean> isUserLoggedInProvider;

  public RefreshConversationUseCase_Factory(
      Provider<MessagingConversationRepository> messagingConversationRepositoryProvider,
      Provider<String> userIdProvider, Provider<Boolean> isUserLoggedInProvider) {
    this.messagingConversationRepositoryProvider = messagingConversationRepositoryProvider;
    this.userIdProvider = userIdProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public RefreshConversationUseCase get() {
    // Passing the providers themselves means a binding whose value changes after this call is seen
    // on the use case's next read.
    return newInstance(messagingConversationRepositoryProvider.get(), userIdProvider, isUserLoggedInProvider);
  }

  public static RefreshConversationUseCase_Factory create(
      Provider<MessagingConversationRepository> messagingConversationRepositoryProvider,
      Provider<String> userIdProvider, Provider<Boolean> isUserLoggedInProvider) {
    return new RefreshConversationUseCase_Factory(messagingConversationRepositoryProvider, userIdProvider, isUserLoggedInProvider);
  }

  public static RefreshConversationUseCase newInstance(
      MessagingConversationRepository messagingConversationRepository, Provider<String> userId,
      Provider<Boolean> isUserLoggedIn) {
    return new RefreshConversationUseCase(messagingConversationRepository, userId, isUserLoggedIn);
  }
}
