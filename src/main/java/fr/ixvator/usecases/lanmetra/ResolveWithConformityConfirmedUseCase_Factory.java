/*
 * Hands Dagger ResolveWithConformityConfirmedUseCase objects built around the LanmeTraRepository
 * its provider returns. create stores the provider, and get runs on each request: it resolves the
 * repository and forwards it to newInstance, which does nothing but call the constructor.
 */
package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraRepository;

import javax.inject.Provider;

/**
 * A provider-factory that creates {@link ResolveWithConformityConfirmedUseCase} instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResolveWithConformityConfirmedUseCase_Factory implements Factory<ResolveWithConformityConfirmedUseCase> {
  /**
   * The single LanmeTraRepository dependency is resolved lazily through the provider.
   */
  public final Provider<LanmeTraRepository> repositoryProvider;

  public ResolveWithConformityConfirmedUseCase_Factory(
      Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResolveWithConformityConfirmedUseCase get() {
    // With no scope annotation, every call constructs a new use case; whether it shares a
    // repository with earlier ones depends on that binding.
    return newInstance(repositoryProvider.get());
  }

  public static ResolveWithConformityConfirmedUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new ResolveWithConformityConfirmedUseCase_Factory(repositoryProvider);
  }

  public static ResolveWithConformityConfirmedUseCase newInstance(
      LanmeTraRepository repository) {
    return new ResolveWithConformityConfirmedUseCase(repository);
  }
}
