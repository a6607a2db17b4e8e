/*
 * Builds FetchIxdeVanJobFormUseCase instances for Dagger. create wraps a provider of
 * AlroNexTrackingSystem, and get reads one value from it per call and hands that value to
 * newInstance.
 */
package fr.ixvator.usecases.jobdirectapply.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.jobdirectapply.repository.AlroNexTrackingSystem;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchIxdeVanJobFormUseCase_Factory implements Factory<FetchIxdeVanJobFormUseCase> {
  public final Provider<AlroNexTrackingSystem> repositoryProvider;

  public FetchIxdeVanJobFormUseCase_Factory(
      Provider<AlroNexTrackingSystem> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchIxdeVanJobFormUseCase get() {
    // Nothing is cached here, so each call returns a new use case. Whether they share a repository
    // is set by how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static FetchIxdeVanJobFormUseCase_Factory create(
      Provider<AlroNexTrackingSystem> repositoryProvider) {
    return new FetchIxdeVanJobFormUseCase_Factory(repositoryProvider);
  }

  public static FetchIxdeVanJobFormUseCase newInstance(AlroNexTrackingSystem repository) {
    return new FetchIxdeVanJobFormUseCase(repository);
  }
}
