/*
 * Supplies ComposingMessageUseCase objects backed by a MessagingRealTimeRepository. The repository
 * provider is stored at create() and resolved only when get() runs, and the resulting repository
 * goes to newInstance(), which calls the constructor.
 */
package fr.ixvator.domains.messaging.realtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.messaging.MessagingRealTimeRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposingMessageUseCase_Factory implements Factory<ComposingMessageUseCase> {
  public final Provider<MessagingRealTimeRepository> messagingRealTimeRepositoryProvider;

  public ComposingMessageUseCase_Factory(
      Provider<MessagingRealTimeRepository> messagingRealTimeRepositoryProvider) {
    this.messagingRealTimeRepositoryProvider = messagingRealTimeRepositoryProvider;
  }

  // A new use case is built on every call, and if the repository binding has no scope, each one
  // also receives its own repository.
  @Override
  public ComposingMessageUseCase get() {
    return newInstance(messagingRealTimeRepositoryProvider.get());
  }

  public static ComposingMessageUseCase_Factory create(
      Provider<MessagingRealTimeRepository> messagingRealTimeRepositoryProvider) {
    return new ComposingMessageUseCase_Factory(messagingRealTimeRepositoryProvider);
  }

  // Direct construction path for a repository that is already resolved.
  public static ComposingMessageUseCase newInstance(
      MessagingRealTimeRepository messagingRealTimeRepository) {
    return new ComposingMessageUseCase(messagingRealTimeRepository);
  }
}
