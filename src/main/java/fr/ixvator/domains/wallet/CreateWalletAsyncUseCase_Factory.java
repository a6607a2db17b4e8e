/*
 * Builds CreateWalletAsyncUseCase objects from a WalletRepository provider. create stores the
 * provider in a new factory, and get pulls a repository from it and hands it to newInstance, which
 * calls the constructor.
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
public final class CreateWalletAsyncUseCase_Factory implements Factory<CreateWalletAsyncUseCase> {
  public final Provider<WalletRepository> repositoryProvider;

  public CreateWalletAsyncUseCase_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateWalletAsyncUseCase get() {
    // The provider is queried on each call rather than once at construction, so each use case gets
    // whatever repository the provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static CreateWalletAsyncUseCase_Factory create(
      Provider<WalletRepository> repositoryProvider) {
    return new CreateWalletAsyncUseCase_Factory(repositoryProvider);
  }

  public static CreateWalletAsyncUseCase newInstance(WalletRepository repository) {
    return new CreateWalletAsyncUseCase(repository);
  }
}
