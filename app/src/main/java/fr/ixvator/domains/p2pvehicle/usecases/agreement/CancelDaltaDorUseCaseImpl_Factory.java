/*
 * Builds CancelDaltaDorUseCaseImpl objects for Dagger. get() pulls a DaltaDorRepository from the
 * stored provider and hands it to the static newInstance, which calls the constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * Dagger factory for CancelDaltaDorUseCaseImpl; it holds no state besides the provider, so
 * each get() builds a fresh use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CancelDaltaDorUseCaseImpl_Factory implements Factory<CancelDaltaDorUseCaseImpl> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public CancelDaltaDorUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelDaltaDorUseCaseImpl get() {
    // The provider is asked on every call, so whether use cases share one repository depends on
    // that provider's binding, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point for wrapping a provider; it does the same as calling the constructor and
   * resolves nothing.
   */
  public static CancelDaltaDorUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new CancelDaltaDorUseCaseImpl_Factory(repositoryProvider);
  }

  public static CancelDaltaDorUseCaseImpl newInstance(DaltaDorRepository repository) {
    return new CancelDaltaDorUseCaseImpl(repository);
  }
}
