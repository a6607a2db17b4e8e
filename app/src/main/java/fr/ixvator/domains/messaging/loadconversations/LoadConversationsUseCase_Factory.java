/*
 * Builds LoadConversationsUseCase objects from a MessagingInboxRepository and three qualified
 * values, listed in QualifierMetadata: user id, pro flag and activity sector. Unlike the
 * repository, those three reach the use case as providers, so it can read them when it needs them
 * rather than when it is built. create() wraps the four providers in a factory, and get() builds
 * one new use case per call through newInstance.
 */
package fr.ixvator.domains.messaging.loadconversations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingInboxRepository;

import javax.inject.Provider;

@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.UserId",
    "fr.ixvator.coreinjection.qualifier.UserIsPro",
    "fr.ixvator.coreinjection.qualifier.UserActivitySector"
})
@DaggerGenerated
@ScopeMetadata
public final class LoadConversationsUseCase_Factory implements Factory<LoadConversationsUseCase> {
  public final Provider<MessagingInboxRepository> messagingInboxRepositoryProvider;

  public final Provider<String> userIdProvider;

  // Boolean and Integer are boxed here because Provider needs object types; these two providers
  // come after the user id in the same order as the UserIsPro and UserActivitySector qualifiers.
  public final Provider<Boolean> isUserProProvider;

  public final Provider<Integer> activitySectorProvider;

  public LoadConversationsUseCase_Factory(
      Provider<MessagingInboxRepository> messagingInboxRepositoryProvider,
      Provider<String> userIdProvider, Provider<Boolean> isUserProProvider,
      Provider<Integer> activitySectorProvider) {
    this.messagingInboxRepositoryProvider = messagingInboxRepositoryProvider;
    this.userIdProvider = userIdProvider;
    this.isUserProProvider = isUserProProvider;
    this.activitySectorProvider = activitySectorProvider;
  }

  @Override
  public LoadConversationsUseCase get() {
    // Only the repository is resolved here. Passing userIdProvider, isUserProProvider and
    // activitySectorProvider unresolved lets the use case fetch them on each read, so their values
    // are not fixed by this call.
    return newInstance(messagingInboxRepositoryProvider.get(), userIdProvider, isUserProProvider, activitySectorProvider);
  }

  public static LoadConversationsUseCase_Factory create(
      Provider<MessagingInboxRepository> messagingInboxRepositoryProvider,
      Provider<String> userIdProvider, Provider<Boolean> isUserProProvider,
      Provider<Integer> activitySectorProvider) {
    return new LoadConversationsUseCase_Factory(messagingInboxRepositoryProvider, userIdProvider, isUserProProvider, activitySectorProvider);
  }

  public static LoadConversationsUseCase newInstance(
      MessagingInboxRepository messagingInboxRepository, Provider<String> userIdProvider,
      Provider<Boolean> isUserProProvider, Provider<Integer> activitySectorProvider) {
    return new LoadConversationsUseCase(messagingInboxRepository, userIdProvider, isUserProProvider, activitySectorProvider);
  }
}
