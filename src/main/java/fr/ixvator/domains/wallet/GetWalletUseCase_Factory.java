/*
 * Produces GetWalletUseCase objects from a WalletRepository provider. get reads the provider and
 * forwards the repository to newInstance, which callers may also use to build the use case without
 * a factory.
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
public final class GetWalletUseCase_Factory implements Factory<GetWalletUseCase> {
  public final Provider<WalletRepository> repositoryProvider;

  public GetWalletUseCase_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletUseCase get() {
    // There is no caching here: two get calls return two distinct use cases, each built with
    // whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetWalletUseCase_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new GetWalletUseCase_Factory(repositoryProvider);
  }

  public static GetWalletUseCase newInstance(WalletRepository repository) {
    return new GetWalletUseCase(repository);
  }
}
