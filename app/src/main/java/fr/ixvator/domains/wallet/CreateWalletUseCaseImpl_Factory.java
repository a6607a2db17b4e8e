/*
 * Builds CreateWalletUseCaseImpl objects for Dagger. get() resolves a WalletRepository from the
 * stored provider, and newInstance passes it to the constructor. It has the same shape as the
 * async wallet factory and differs only in the class it instantiates.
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
public final class CreateWalletUseCaseImpl_Factory implements Factory<CreateWalletUseCaseImpl> {
  public final Provider<WalletRepository> repositoryProvider;

  public CreateWalletUseCaseImpl_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateWalletUseCaseImpl get() {
    // No instance is cached, so every call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static CreateWalletUseCaseImpl_Factory create(
      Provider<WalletRepository> repositoryProvider) {
    return new CreateWalletUseCaseImpl_Factory(repositoryProvider);
  }

  public static CreateWalletUseCaseImpl newInstance(WalletRepository repository) {
    // Can be called directly by code that already has a WalletRepository.
    return new CreateWalletUseCaseImpl(repository);
  }
}
