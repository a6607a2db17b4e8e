/*
 * Builds DeleteAdUseCase objects for Dagger from an AdRepositoryRx and the current User. It
 * resolves both providers on each get() and delegates to the static newDeleteAdUseCase. create()
 * wraps the two providers into a factory.
 */
package fr.ixvator.feature.dashboard.deletion;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.repositories.ad.AdRepositoryRx;

import javax.inject.Provider;

public final class DeleteAdUseCase_Factory implements Factory<DeleteAdUseCase> {
  private final Provider<AdRepositoryRx> adRepositoryProvider;

  private final Provider<User> userProvider;

  public DeleteAdUseCase_Factory(Provider<AdRepositoryRx> adRepositoryProvider,
      Provider<User> userProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DeleteAdUseCase get() {
    // Each call returns a new use case object; this factory keeps no instance of its own.
    return newDeleteAdUseCase(adRepositoryProvider.get(), userProvider.get());
  }

  public static DeleteAdUseCase_Factory create(Provider<AdRepositoryRx> adRepositoryProvider,
      Provider<User> userProvider) {
    return new DeleteAdUseCase_Factory(adRepositoryProvider, userProvider);
  }

  public static DeleteAdUseCase newDeleteAdUseCase(AdRepositoryRx adRepositoryRx, User user) {
    return new DeleteAdUseCase(adRepositoryRx, user);
  }
}
