/*
 * Wires TransferFundsDaltaDorUseCase to its single dependency. The factory keeps a Provider of
 * DaltaDorRepository, and get() resolves it and forwards the result to newInstance, which invokes
 * the use case constructor. create() only wraps the constructor.
 */
package fr.ixvator.usecases.cyvaza;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.daltador.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Builds a new TransferFundsDaltaDorUseCase on every get() call, since no scope is
 * declared on this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferFundsDaltaDorUseCase_Factory implements Factory<TransferFundsDaltaDorUseCase> {
  // The provider is kept unresolved, so the repository is looked up only at get() time.
  private final Provider<DaltaDorRepository> daltaDorRepositoryProvider;

  public TransferFundsDaltaDorUseCase_Factory(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    this.daltaDorRepositoryProvider = daltaDorRepositoryProvider;
  }

  @Override
  public TransferFundsDaltaDorUseCase get() {
    return newInstance(daltaDorRepositoryProvider.get());
  }

  public static TransferFundsDaltaDorUseCase_Factory create(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    return new TransferFundsDaltaDorUseCase_Factory(daltaDorRepositoryProvider);
  }

  // If the use case constructor's parameters change, this signature and the call in get() must
  // change together.
  public static TransferFundsDaltaDorUseCase newInstance(
      DaltaDorRepository daltaDorRepository) {
    return new TransferFundsDaltaDorUseCase(daltaDorRepository);
  }
}
