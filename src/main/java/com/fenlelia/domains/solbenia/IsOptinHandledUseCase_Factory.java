/*
 * Builds IsOptinHandledUseCase objects from a SolbeNiaRepository. create() stores the provider,
 * and get() resolves it and hands it to newInstance, which calls the constructor. Each get() call
 * yields a new use case and queries the provider again.
 */
package com.fenlelia.domains.solbenia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsOptinHandledUseCase_Factory implements Factory<IsOptinHandledUseCase> {
  public final Provider<SolbeNiaRepository> solbeNiaRepositoryProvider;

  public IsOptinHandledUseCase_Factory(
      Provider<SolbeNiaRepository> solbeNiaRepositoryProvider) {
    this.solbeNiaRepositoryProvider = solbeNiaRepositoryProvider;
  }

  @Override
  public IsOptinHandledUseCase get() {
    return newInstance(solbeNiaRepositoryProvider.get());
  }

  public static IsOptinHandledUseCase_Factory create(
      Provider<SolbeNiaRepository> solbeNiaRepositoryProvider) {
    return new IsOptinHandledUseCase_Factory(solbeNiaRepositoryProvider);
  }

  // Static path for building the use case from an already-resolved repository. get() goes through
  // it too.
  public static IsOptinHandledUseCase newInstance(
      SolbeNiaRepository solbeNiaRepository) {
    return new IsOptinHandledUseCase(solbeNiaRepository);
  }
}
