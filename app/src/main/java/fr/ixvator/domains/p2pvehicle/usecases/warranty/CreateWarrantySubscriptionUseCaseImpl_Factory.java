/*
 * Builds CreateWarrantySubscriptionUseCaseImpl objects for Dagger by pulling a DaltaDorRepository
 * from the held provider and passing it to the use case constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases.warranty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateWarrantySubscriptionUseCaseImpl_Factory implements Factory<CreateWarrantySubscriptionUseCaseImpl> {
  // Held as a provider rather than a repository, so the repository is resolved on each get call
  // and not when the factory is built.
  public final Provider<DaltaDorRepository> repositoryProvider;

  public CreateWarrantySubscriptionUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateWarrantySubscriptionUseCaseImpl get() {
    // Every call makes a new use case. Whether the repository is reused depends only on what the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static CreateWarrantySubscriptionUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new CreateWarrantySubscriptionUseCaseImpl_Factory(repositoryProvider);
  }

  public static CreateWarrantySubscriptionUseCaseImpl newInstance(
      DaltaDorRepository repository) {
    return new CreateWarrantySubscriptionUseCaseImpl(repository);
  }
}
