/*
 * Supplies HandleNotificationPermissionUseCase objects built around a SolbeNiaRepository. get()
 * resolves the repository from the stored provider and passes it to newInstance, which calls the
 * constructor. No instance is kept, so each get() call creates a new use case and queries the
 * provider again.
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
public final class HandleNotificationPermissionUseCase_Factory implements Factory<HandleNotificationPermissionUseCase> {
  // SolbeNiaRepository needs no import because it is in the same package as this factory.
  public final Provider<SolbeNiaRepository> solbeNiaRepositoryProvider;

  public HandleNotificationPermissionUseCase_Factory(
      Provider<SolbeNiaRepository> solbeNiaRepositoryProvider) {
    this.solbeNiaRepositoryProvider = solbeNiaRepositoryProvider;
  }

  @Override
  public HandleNotificationPermissionUseCase get() {
    return newInstance(solbeNiaRepositoryProvider.get());
  }

  // Stores the provider only. The repository is not requested until get(), so creating the factory
  // has no effect on that binding.
  public static HandleNotificationPermissionUseCase_Factory create(
      Provider<SolbeNiaRepository> solbeNiaRepositoryProvider) {
    return new HandleNotificationPermissionUseCase_Factory(solbeNiaRepositoryProvider);
  }

  // Constructs the use case from an already-resolved repository. get() also calls it, keeping a
  // single construction path.
  public static HandleNotificationPermissionUseCase newInstance(
      SolbeNiaRepository solbeNiaRepository) {
    return new HandleNotificationPermissionUseCase(solbeNiaRepository);
  }
}
