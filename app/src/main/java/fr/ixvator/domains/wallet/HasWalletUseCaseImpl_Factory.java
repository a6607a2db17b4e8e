/*
 * Lets Dagger obtain HasWalletUseCaseImpl objects, each built with a WalletRepository resolved
 * from the held provider at get() time.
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
public final class HasWalletUseCaseImpl_Factory implements Factory<HasWalletUseCaseImpl> {
  public final Provider<WalletRepository> repositoryProvider;

  public HasWalletUseCaseImpl_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasWalletUseCaseImpl get() {
    // Queries the provider and constructs a new use case on every call.
    return newInstance(repositoryProvider.get());
  }

  // Returns a new factory each time, unlike the dependency-free wallet validation factory, which
  // reuses a single instance.
  public static HasWalletUseCaseImpl_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new HasWalletUseCaseImpl_Factory(repositoryProvider);
  }

  public static HasWalletUseCaseImpl newInstance(WalletRepository repository) {
    return new HasWalletUseCaseImpl(repository);
  }
}
