/*
 * Hands Dagger ResolveWithCancellationUseCase objects built around the LanmeTraRepository its
 * provider returns. create wraps the provider, and each get resolves it and passes the result to
 * newInstance, the bare constructor call, so every injection receives a new use case.
 */
package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraRepository;

import javax.inject.Provider;

/**
 * A provider-factory that creates {@link ResolveWithCancellationUseCase} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResolveWithCancellationUseCase_Factory implements Factory<ResolveWithCancellationUseCase> {
  /**
   * Held as a provider rather than a repository so that resolution waits until get, which means
   * creating this factory does not require the repository.
   */
  public final Provider<LanmeTraRepository> repositoryProvider;

  public ResolveWithCancellationUseCase_Factory(
      Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResolveWithCancellationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResolveWithCancellationUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new ResolveWithCancellationUseCase_Factory(repositoryProvider);
  }

  public static ResolveWithCancellationUseCase newInstance(LanmeTraRepository repository) {
    return new ResolveWithCancellationUseCase(repository);
  }
}
