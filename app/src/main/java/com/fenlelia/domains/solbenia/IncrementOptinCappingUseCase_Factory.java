/*
 * Builds IncrementOptinCappingUseCase objects around a SolbeNiaRepository. get() resolves the
 * repository through the held provider and forwards it to newInstance. Nothing is cached, so each
 * get() gives a new use case.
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
public final class IncrementOptinCappingUseCase_Factory implements Factory<IncrementOptinCappingUseCase> {
  public final Provider<SolbeNiaRepository> solbeNiaRepositoryProvider;

  public IncrementOptinCappingUseCase_Factory(
      Provider<SolbeNiaRepository> solbeNiaRepositoryProvider) {
    this.solbeNiaRepositoryProvider = solbeNiaRepositoryProvider;
  }

  @Override
  public IncrementOptinCappingUseCase get() {
    return newInstance(solbeNiaRepositoryProvider.get());
  }

  // Wraps the provider without fetching the repository. The first lookup happens in get().
  public static IncrementOptinCappingUseCase_Factory create(
      Provider<SolbeNiaRepository> solbeNiaRepositoryProvider) {
    return new IncrementOptinCappingUseCase_Factory(solbeNiaRepositoryProvider);
  }

  public static IncrementOptinCappingUseCase newInstance(
      SolbeNiaRepository solbeNiaRepository) {
    return new IncrementOptinCappingUseCase(solbeNiaRepository);
  }
}
