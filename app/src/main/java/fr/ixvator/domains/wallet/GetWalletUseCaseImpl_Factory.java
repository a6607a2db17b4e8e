/*
 * Supplies GetWalletUseCaseImpl to Dagger by fetching a WalletRepository from the provider on each
 * get() call and handing it to the constructor through newInstance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetWalletUseCaseImpl_Factory implements Factory<GetWalletUseCaseImpl> {
  public final Provider<WalletRepository> repositoryProvider;

  // The constructor only records the provider, so the repository binding is not touched until a
  // use case is requested.
  public GetWalletUseCaseImpl_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWalletUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetWalletUseCaseImpl_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new GetWalletUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetWalletUseCaseImpl newInstance(WalletRepository repository) {
    // Builds a fresh instance on every call.
    return new GetWalletUseCaseImpl(repository);
  }
}
