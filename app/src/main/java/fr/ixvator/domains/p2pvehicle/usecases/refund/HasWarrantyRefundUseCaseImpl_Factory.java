/*
 * Produces HasWarrantyRefundUseCaseImpl objects for dependency injection; each get() pulls a
 * DaltaDorRepository from the held provider and hands it to newInstance, which calls the use case
 * constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund;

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
public final class HasWarrantyRefundUseCaseImpl_Factory implements Factory<HasWarrantyRefundUseCaseImpl> {
  // Final and set once in the constructor, so a factory stays bound to the provider it was created
  // with; a null provider surfaces only when get() runs.
  public final Provider<DaltaDorRepository> repositoryProvider;

  public HasWarrantyRefundUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasWarrantyRefundUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static HasWarrantyRefundUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new HasWarrantyRefundUseCaseImpl_Factory(repositoryProvider);
  }

  public static HasWarrantyRefundUseCaseImpl newInstance(DaltaDorRepository repository) {
    return new HasWarrantyRefundUseCaseImpl(repository);
  }
}
