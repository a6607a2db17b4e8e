/*
 * Dagger factory that constructs a QuickReplyUseCase from a ZalroRenRepository and a
 * RemoteConfigRepository, each resolved from its own provider when get() runs. The static create
 * method wraps the two providers in a factory, while newQuickReplyUseCase skips providers and
 * builds the use case from instances the caller already holds.
 */
package fr.ixvator.zalroren.quickreply.usecase;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.zalroren.ZalroRenRepository;

import javax.inject.Provider;

public final class QuickReplyUseCase_Factory implements Factory<QuickReplyUseCase> {
  private final Provider<ZalroRenRepository> zalroRenRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public QuickReplyUseCase_Factory(Provider<ZalroRenRepository> zalroRenRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.zalroRenRepositoryProvider = zalroRenRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public QuickReplyUseCase get() {
    // Both providers are queried on every call, repository first and then config, and nothing is
    // cached here, so any scoping depends on the providers passed in.
    return newQuickReplyUseCase(zalroRenRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static QuickReplyUseCase_Factory create(
      Provider<ZalroRenRepository> zalroRenRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new QuickReplyUseCase_Factory(zalroRenRepositoryProvider, remoteConfigRepositoryProvider);
  }

  public static QuickReplyUseCase newQuickReplyUseCase(ZalroRenRepository zalroRenRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new QuickReplyUseCase(zalroRenRepository, remoteConfigRepository);
  }
}
