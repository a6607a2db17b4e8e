/*
 * Supplies WithdrawEWalletFundsUseCase from a single EWalletRepository provider; create holds the
 * provider, and get resolves it and constructs through newInstance, the only place the constructor
 * is called.
 */
package fr.ixvator.usecases.ewallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.ewallet.EWalletRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawEWalletFundsUseCase_Factory implements Factory<WithdrawEWalletFundsUseCase> {
  public final Provider<EWalletRepository> repositoryProvider;

  public WithdrawEWalletFundsUseCase_Factory(Provider<EWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WithdrawEWalletFundsUseCase get() {
    // Each call yields a new use case; this factory keeps no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static WithdrawEWalletFundsUseCase_Factory create(
      Provider<EWalletRepository> repositoryProvider) {
    return new WithdrawEWalletFundsUseCase_Factory(repositoryProvider);
  }

  public static WithdrawEWalletFundsUseCase newInstance(EWalletRepository repository) {
    // Can be called directly with a repository already in hand, bypassing the provider entirely.
    return new WithdrawEWalletFundsUseCase(repository);
  }
}
