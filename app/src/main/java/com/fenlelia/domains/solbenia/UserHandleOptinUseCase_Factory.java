/*
 * Builds UserHandleOptinUseCase objects around a SolbeNiaRepository. get() pulls the repository
 * from the stored provider and forwards it to newInstance. Nothing is cached, so each call creates
 * a new use case.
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
public final class UserHandleOptinUseCase_Factory implements Factory<UserHandleOptinUseCase> {
  public final Provider<SolbeNiaRepository> solbeNiaRepositoryProvider;

  public UserHandleOptinUseCase_Factory(
      Provider<SolbeNiaRepository> solbeNiaRepositoryProvider) {
    this.solbeNiaRepositoryProvider = solbeNiaRepositoryProvider;
  }

  @Override
  public UserHandleOptinUseCase get() {
    return newInstance(solbeNiaRepositoryProvider.get());
  }

  // Only stores the provider. No repository lookup happens until get() is called.
  public static UserHandleOptinUseCase_Factory create(
      Provider<SolbeNiaRepository> solbeNiaRepositoryProvider) {
    return new UserHandleOptinUseCase_Factory(solbeNiaRepositoryProvider);
  }

  public static UserHandleOptinUseCase newInstance(
      SolbeNiaRepository solbeNiaRepository) {
    return new UserHandleOptinUseCase(solbeNiaRepository);
  }
}
