/*
 * Builds CreatePurchaseUseCaseImpl instances for Dagger: get() resolves a CreatePurchaseRepository
 * from the stored provider and passes it to newInstance, which calls the use case constructor.
 */
package fr.ixvator.domains.purchase.uc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.purchase.repositories.CreatePurchaseRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePurchaseUseCaseImpl_Factory implements Factory<CreatePurchaseUseCaseImpl> {
  public final Provider<CreatePurchaseRepository> repositoryProvider;

  public CreatePurchaseUseCaseImpl_Factory(
      Provider<CreatePurchaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePurchaseUseCaseImpl get() {
    // Resolution is deferred to this call and repeated on each one, so every call returns a new
    // use case and sharing of the repository depends on its binding.
    return newInstance(repositoryProvider.get());
  }

  public static CreatePurchaseUseCaseImpl_Factory create(
      Provider<CreatePurchaseRepository> repositoryProvider) {
    return new CreatePurchaseUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static constructor wrapper for a caller that already holds the repository.
   */
  public static CreatePurchaseUseCaseImpl newInstance(CreatePurchaseRepository repository) {
    return new CreatePurchaseUseCaseImpl(repository);
  }
}
