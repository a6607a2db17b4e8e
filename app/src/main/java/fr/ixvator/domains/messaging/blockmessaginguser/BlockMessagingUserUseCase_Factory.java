/*
 * Builds BlockMessagingUserUseCase objects for Dagger's Factory interface. create stores the two
 * providers once. Each get call resolves the repository provider and passes it, together with the
 * user id provider left unresolved, to newInstance, which calls the constructor.
 */
package fr.ixvator.domains.messaging.blockmessaginguser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingUserRepository;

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
public final class BlockMessagingUserUseCase_Factory implements Factory<BlockMessagingUserUseCase> {
  // The String provider qualified as UserId, as the QualifierMetadata annotation records. It is
  // handed on as a Provider and never called in this class, so reading the id is left to the use
  // case.
  public final Provider<String> userIdProvider;

  public final Provider<MessagingUserRepository> messagingUserRepositoryProvider;

  public BlockMessagingUserUseCase_Factory(Provider<String> userIdProvider,
      Provider<MessagingUserRepository> messagingUserRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.messagingUserRepositoryProvider = messagingUserRepositoryProvider;
  }

  @Override
  public BlockMessagingUserUseCase get() {
    // Each call constructs a new use case. The repository is obtained from its provider now, but
    // the user id provider passes through untouched.
    return newInstance(userIdProvider, messagingUserRepositoryProvider.get());
  }

  public static BlockMessagingUserUseCase_Factory create(Provider<String> userIdProvider,
      Provider<MessagingUserRepository> messagingUserRepositoryProvider) {
    return new BlockMessagingUserUseCase_Factory(userIdProvider, messagingUserRepositoryProvider);
  }

  public static BlockMessagingUserUseCase newInstance(Provider<String> userIdProvider,
      MessagingUserRepository messagingUserRepository) {
    return new BlockMessagingUserUseCase(userIdProvider, messagingUserRepository);
  }
}
