/*
 * Builds a DraftDepositUseCase from three providers: the local draft repository, the remote config
 * repository and the current User. The get method resolves every provider at call time, so if the
 * User provider returns a different user later, the next use case is bound to that user. The
 * create method builds the factory, and newDraftDepositUseCase constructs the use case directly
 * from resolved values.
 */
package fr.ixvator.feature.deposit.usecases;

import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.repositories.draftAd.local.DraftDepositLocalRepository;

import javax.inject.Provider;

public final class DraftDepositUseCase_Factory implements Factory<DraftDepositUseCase> {
  private final Provider<DraftDepositLocalRepository> draftDepositLocalRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * The User is resolved per get call, not captured when the factory is created.
   */
  private final Provider<User> currentUserProvider;

  public DraftDepositUseCase_Factory(
      Provider<DraftDepositLocalRepository> draftDepositLocalRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<User> currentUserProvider) {
    this.draftDepositLocalRepositoryProvider = draftDepositLocalRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public DraftDepositUseCase get() {
    // Order is local repository, then remote config, then user, matching the constructor.
    return new DraftDepositUseCase(draftDepositLocalRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), currentUserProvider.get());
  }

  public static DraftDepositUseCase_Factory create(
      Provider<DraftDepositLocalRepository> draftDepositLocalRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<User> currentUserProvider) {
    return new DraftDepositUseCase_Factory(draftDepositLocalRepositoryProvider, remoteConfigRepositoryProvider, currentUserProvider);
  }

  public static DraftDepositUseCase newDraftDepositUseCase(
      DraftDepositLocalRepository draftDepositLocalRepository,
      RemoteConfigRepository remoteConfigRepository, User currentUser) {
    // Direct construction from already-resolved values, with no provider lookups.
    return new DraftDepositUseCase(draftDepositLocalRepository, remoteConfigRepository, currentUser);
  }
}
