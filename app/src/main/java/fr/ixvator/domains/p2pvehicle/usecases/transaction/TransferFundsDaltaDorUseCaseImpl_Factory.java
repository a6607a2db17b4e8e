/*
 * Builds TransferFundsDaltaDorUseCaseImpl instances for dependency injection: get() resolves a
 * DaltaDorRepository from the provider given at construction and passes it through newInstance to
 * the use case constructor, producing a new use case per call.
 */
package fr.ixvator.domains.p2pvehicle.usecases.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Factory for TransferFundsDaltaDorUseCaseImpl; its field uses the longer
 * daltaDorRepository name but holds the same repository type as the sibling factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferFundsDaltaDorUseCaseImpl_Factory implements Factory<TransferFundsDaltaDorUseCaseImpl> {
  public final Provider<DaltaDorRepository> daltaDorRepositoryProvider;

  public TransferFundsDaltaDorUseCaseImpl_Factory(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    this.daltaDorRepositoryProvider = daltaDorRepositoryProvider;
  }

  @Override
  public TransferFundsDaltaDorUseCaseImpl get() {
    // Lookup happens per call, so a repository provider that returns new objects gives each use
    // case its own repository, while a scoped one lets use cases share a single repository.
    return newInstance(daltaDorRepositoryProvider.get());
  }

  public static TransferFundsDaltaDorUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    return new TransferFundsDaltaDorUseCaseImpl_Factory(daltaDorRepositoryProvider);
  }

  public static TransferFundsDaltaDorUseCaseImpl newInstance(
      DaltaDorRepository daltaDorRepository) {
    return new TransferFundsDaltaDorUseCaseImpl(daltaDorRepository);
  }
}
