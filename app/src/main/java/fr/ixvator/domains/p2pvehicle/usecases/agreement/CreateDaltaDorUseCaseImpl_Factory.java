/*
 * Produces CreateDaltaDorUseCaseImpl for Dagger. The factory keeps only a repository provider, and
 * get() resolves it and forwards the repository through newInstance to the constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Dagger factory for CreateDaltaDorUseCaseImpl; the empty scope metadata means no caching,
 * so every get() constructs a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateDaltaDorUseCaseImpl_Factory implements Factory<CreateDaltaDorUseCaseImpl> {
  public final Provider<DaltaDorRepository> daltaDorRepositoryProvider;

  public CreateDaltaDorUseCaseImpl_Factory(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    this.daltaDorRepositoryProvider = daltaDorRepositoryProvider;
  }

  @Override
  public CreateDaltaDorUseCaseImpl get() {
    // The repository is resolved here and not in the constructor, so an error from its provider
    // surfaces on a get() call, not when the factory is built.
    return newInstance(daltaDorRepositoryProvider.get());
  }

  public static CreateDaltaDorUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> daltaDorRepositoryProvider) {
    return new CreateDaltaDorUseCaseImpl_Factory(daltaDorRepositoryProvider);
  }

  /**
   * Bypasses the provider entirely and uses the repository passed in as given.
   */
  public static CreateDaltaDorUseCaseImpl newInstance(
      DaltaDorRepository daltaDorRepository) {
    return new CreateDaltaDorUseCaseImpl(daltaDorRepository);
  }
}
