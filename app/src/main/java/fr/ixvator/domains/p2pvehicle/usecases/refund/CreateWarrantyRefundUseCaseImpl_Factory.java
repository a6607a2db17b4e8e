/*
 * Wires CreateWarrantyRefundUseCaseImpl into dependency injection: create() or the constructor
 * stores a DaltaDorRepository provider, and get() asks that provider for a repository before
 * passing it to newInstance.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Factory for CreateWarrantyRefundUseCaseImpl, built from one DaltaDorRepository and
 * unscoped, so each get() yields a new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateWarrantyRefundUseCaseImpl_Factory implements Factory<CreateWarrantyRefundUseCaseImpl> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public CreateWarrantyRefundUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateWarrantyRefundUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  // Unlike the no-argument factory in this package, create() returns a new factory per call rather
  // than a shared instance, since each one carries its own provider.
  public static CreateWarrantyRefundUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new CreateWarrantyRefundUseCaseImpl_Factory(repositoryProvider);
  }

  // Static, so a caller that already holds a repository can build the use case without any
  // provider.
  public static CreateWarrantyRefundUseCaseImpl newInstance(DaltaDorRepository repository) {
    return new CreateWarrantyRefundUseCaseImpl(repository);
  }
}
