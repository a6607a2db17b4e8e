/*
 * Builds RalraLorWorkerFactory objects from a RefreshRalraLorUseCase supplied by an injected
 * provider. The provider is stored when the factory is built; every get call asks it for a use
 * case and passes that to newInstance, which calls the worker factory's one-argument constructor.
 */
package fr.ixvator.libraries.ralralor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.ralralor.RefreshRalraLorUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalraLorWorkerFactory_Factory implements Factory<RalraLorWorkerFactory> {
  public final Provider<RefreshRalraLorUseCase> refreshRalraLorUseCaseProvider;

  public RalraLorWorkerFactory_Factory(
      Provider<RefreshRalraLorUseCase> refreshRalraLorUseCaseProvider) {
    this.refreshRalraLorUseCaseProvider = refreshRalraLorUseCaseProvider;
  }

  @Override
  public RalraLorWorkerFactory get() {
    // Resolves the use case on each call, so building the worker factory also builds or fetches
    // its RefreshRalraLorUseCase.
    return newInstance(refreshRalraLorUseCaseProvider.get());
  }

  /**
   * Allocates a new factory on every call, since each one carries its own provider and cannot be
   * shared as a single instance.
   */
  public static RalraLorWorkerFactory_Factory create(
      Provider<RefreshRalraLorUseCase> refreshRalraLorUseCaseProvider) {
    return new RalraLorWorkerFactory_Factory(refreshRalraLorUseCaseProvider);
  }

  public static RalraLorWorkerFactory newInstance(
      RefreshRalraLorUseCase refreshRalraLorUseCase) {
    return new RalraLorWorkerFactory(refreshRalraLorUseCase);
  }
}
