/*
 * Produces CreateWalletAsyncUseCaseImpl instances for Dagger and wires each to a WalletRepository
 * taken from the provider when get() is invoked. create() gives generated code a factory object,
 * and newInstance gives it a direct constructor path.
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
public final class CreateWalletAsyncUseCaseImpl_Factory implements Factory<CreateWalletAsyncUseCaseImpl> {
  // Held for the factory's lifetime and read once per get().
  public final Provider<WalletRepository> repositoryProvider;

  public CreateWalletAsyncUseCaseImpl_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateWalletAsyncUseCaseImpl get() {
    // Each call constructs a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static CreateWalletAsyncUseCaseImpl_Factory create(
      Provider<WalletRepository> repositoryProvider) {
    return new CreateWalletAsyncUseCaseImpl_Factory(repositoryProvider);
  }

  public static CreateWalletAsyncUseCaseImpl newInstance(WalletRepository repository) {
    return new CreateWalletAsyncUseCaseImpl(repository);
  }
}
