/*
 * Creates IsCappingReachedUseCase from a SolbeNiaRepository. create() stores the provider, and
 * get() resolves it and passes the result to newInstance, which calls the constructor. Each get()
 * produces a separate object.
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
public final class IsCappingReachedUseCase_Factory implements Factory<IsCappingReachedUseCase> {
  public final Provider<SolbeNiaRepository> solbeNiaRepositoryProvider;

  public IsCappingReachedUseCase_Factory(
      Provider<SolbeNiaRepository> solbeNiaRepositoryProvider) {
    this.solbeNiaRepositoryProvider = solbeNiaRepositoryProvider;
  }

  @Override
  public IsCappingReachedUseCase get() {
    return newInstance(solbeNiaRepositoryProvider.get());
  }

  public static IsCappingReachedUseCase_Factory create(
      Provider<SolbeNiaRepository> solbeNiaRepositoryProvider) {
    return new IsCappingReachedUseCase_Factory(solbeNiaRepositoryProvider);
  }

  // Static constructor path for callers that already have the repository. get() uses it as well.
  public static IsCappingReachedUseCase newInstance(
      SolbeNiaRepository solbeNiaRepository) {
    return new IsCappingReachedUseCase(solbeNiaRepository);
  }
}
