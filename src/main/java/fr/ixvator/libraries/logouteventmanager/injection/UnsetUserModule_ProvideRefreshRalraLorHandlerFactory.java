/*
 * Connects UnsetUserModule's RefreshRalraLorHandler provider method to the Dagger graph. It calls
 * that method on the module's shared INSTANCE with a RefreshRalraLorUseCase taken from the held
 * provider.
 */
package fr.ixvator.libraries.logouteventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.logouteventmanager.handlers.RefreshRalraLorHandler;
import fr.ixvator.usecases.ralralor.RefreshRalraLorUseCase;

import javax.inject.Provider;

/**
 * This factory adapts UnsetUserModule.provideRefreshRalraLorHandler. It is unscoped, so every
 * get() resolves the use case again and builds a new handler.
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
public final class UnsetUserModule_ProvideRefreshRalraLorHandlerFactory implements Factory<RefreshRalraLorHandler> {
  // The only dependency held by the factory. It is read once per get() and the resolved use case
  // is not stored.
  public final Provider<RefreshRalraLorUseCase> refreshRalraLorUseCaseProvider;

  public UnsetUserModule_ProvideRefreshRalraLorHandlerFactory(
      Provider<RefreshRalraLorUseCase> refreshRalraLorUseCaseProvider) {
    this.refreshRalraLorUseCaseProvider = refreshRalraLorUseCaseProvider;
  }

  @Override
  public RefreshRalraLorHandler get() {
    // The use case is resolved before the module method runs. If that resolution throws, the
    // module is never called.
    return provideRefreshRalraLorHandler(refreshRalraLorUseCaseProvider.get());
  }

  public static UnsetUserModule_ProvideRefreshRalraLorHandlerFactory create(
      Provider<RefreshRalraLorUseCase> refreshRalraLorUseCaseProvider) {
    return new UnsetUserModule_ProvideRefreshRalraLorHandlerFactory(refreshRalraLorUseCaseProvider);
  }

  public static RefreshRalraLorHandler provideRefreshRalraLorHandler(
      RefreshRalraLorUseCase refreshRalraLorUseCase) {
    // Static, so the module method can be reached without a factory instance. The null check
    // throws a NullPointerException when the module returns null instead of passing null on to
    // consumers.
    return Preconditions.checkNotNullFromProvides(UnsetUserModule.INSTANCE.provideRefreshRalraLorHandler(refreshRalraLorUseCase));
  }
}
