/*
 * Feeds a RenveLioUseCaseOld into UnsetUserModule.INSTANCE.provideRenveLioHandler and returns the
 * non-null handler that method makes.
 */
package fr.ixvator.libraries.logouteventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logouteventmanager.handlers.RenveLioHandler;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;

import javax.inject.Provider;

/**
 * This factory wraps UnsetUserModule.provideRenveLioHandler. It is unscoped, so a new handler is
 * built on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnsetUserModule_ProvideRenveLioHandlerFactory implements Factory<RenveLioHandler> {
  // Supplies the use case argument; this provider is the factory's only state.
  public final Provider<RenveLioUseCaseOld> renveLioUseCaseOldProvider;

  public UnsetUserModule_ProvideRenveLioHandlerFactory(
      Provider<RenveLioUseCaseOld> renveLioUseCaseOldProvider) {
    this.renveLioUseCaseOldProvider = renveLioUseCaseOldProvider;
  }

  @Override
  public RenveLioHandler get() {
    // Resolves the use case first, then delegates to the static method, so both entry points share
    // the null check.
    return provideRenveLioHandler(renveLioUseCaseOldProvider.get());
  }

  public static UnsetUserModule_ProvideRenveLioHandlerFactory create(
      Provider<RenveLioUseCaseOld> renveLioUseCaseOldProvider) {
    return new UnsetUserModule_ProvideRenveLioHandlerFactory(renveLioUseCaseOldProvider);
  }

  public static RenveLioHandler provideRenveLioHandler(RenveLioUseCaseOld renveLioUseCaseOld) {
    // Throws a NullPointerException if the module method returns null, so a null RenveLioHandler
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(UnsetUserModule.INSTANCE.provideRenveLioHandler(renveLioUseCaseOld));
  }
}
