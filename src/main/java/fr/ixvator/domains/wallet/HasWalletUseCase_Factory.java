/*
 * Produces HasWalletUseCase objects from a WalletRepository provider. create stores the provider,
 * and get reads it and passes the repository to newInstance, which constructs the use case
 * directly.
 */
package fr.ixvator.domains.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.wallet.repository.WalletRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasWalletUseCase_Factory implements Factory<HasWalletUseCase> {
  public final Provider<WalletRepository> repositoryProvider;

  public HasWalletUseCase_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasWalletUseCase get() {
    // The provider is asked on every call, so any sharing of the repository between use cases is
    // decided by the provider, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static HasWalletUseCase_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new HasWalletUseCase_Factory(repositoryProvider);
  }

  public static HasWalletUseCase newInstance(WalletRepository repository) {
    return new HasWalletUseCase(repository);
  }
}
