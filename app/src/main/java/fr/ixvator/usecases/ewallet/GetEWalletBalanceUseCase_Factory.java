/*
 * Supplies GetEWalletBalanceUseCase from a single EWalletRepository provider, held by create and
 * resolved by get before construction through newInstance.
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
public final class GetEWalletBalanceUseCase_Factory implements Factory<GetEWalletBalanceUseCase> {
  /**
   * No qualifier is recorded for this class, so the plain EWalletRepository binding is the one
   * injected.
   */
  public final Provider<EWalletRepository> repositoryProvider;

  public GetEWalletBalanceUseCase_Factory(Provider<EWalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEWalletBalanceUseCase get() {
    // Constructs a new instance on each call; this factory caches no result.
    return newInstance(repositoryProvider.get());
  }

  public static GetEWalletBalanceUseCase_Factory create(
      Provider<EWalletRepository> repositoryProvider) {
    return new GetEWalletBalanceUseCase_Factory(repositoryProvider);
  }

  public static GetEWalletBalanceUseCase newInstance(EWalletRepository repository) {
    return new GetEWalletBalanceUseCase(repository);
  }
}
