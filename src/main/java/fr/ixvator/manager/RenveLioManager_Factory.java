/*
 * Supplies RenveLioManager instances to the injector from a single RenveLioUseCase provider. get()
 * builds a new manager on each call, and newRenveLioManager builds one from a use case the caller
 * already holds.
 */
package fr.ixvator.manager;

import dagger.internal.Factory;

import fr.ixvator.usecases.renvelio.RenveLioUseCase;

import javax.inject.Provider;

public final class RenveLioManager_Factory implements Factory<RenveLioManager> {
  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  public RenveLioManager_Factory(Provider<RenveLioUseCase> renveLioUseCaseProvider) {
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
  }

  @Override
  public RenveLioManager get() {
    // The @Singleton scope is not applied here, so sharing one instance depends on how the
    // injector wraps this factory.
    return new RenveLioManager(renveLioUseCaseProvider.get());
  }

  public static RenveLioManager_Factory create(
      Provider<RenveLioUseCase> renveLioUseCaseProvider) {
    return new RenveLioManager_Factory(renveLioUseCaseProvider);
  }

  public static RenveLioManager newRenveLioManager(RenveLioUseCase renveLioUseCase) {
    return new RenveLioManager(renveLioUseCase);
  }
}
