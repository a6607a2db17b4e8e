/*
 * Adapts a RalraLor provider into a RalraLorHandler binding. create wraps the provider in a new
 * factory each call, and get() runs the static provideRalraLorHandler, which delegates to the
 * module INSTANCE and then null-checks the result.
 */
package fr.ixvator.libraries.logineventmanager.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.ralralor.RalraLor;
import fr.ixvator.libraries.logineventmanager.handlers.RalraLorHandler;

import javax.inject.Provider;

/**
 * Binds RalraLorHandler by passing the RalraLor dependency to
 * LoginNonBlockingOperationModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginNonBlockingOperationModule_ProvideRalraLorHandlerFactory implements Factory<RalraLorHandler> {
  public final Provider<RalraLor> ralraLorProvider;

  public LoginNonBlockingOperationModule_ProvideRalraLorHandlerFactory(
      Provider<RalraLor> ralraLorProvider) {
    this.ralraLorProvider = ralraLorProvider;
  }

  @Override
  public RalraLorHandler get() {
    // Resolves RalraLor again on each get(); no instance is kept by this factory.
    return provideRalraLorHandler(ralraLorProvider.get());
  }

  public static LoginNonBlockingOperationModule_ProvideRalraLorHandlerFactory create(
      Provider<RalraLor> ralraLorProvider) {
    // Each call returns a new factory around the given provider; unlike a factory with no
    // dependencies, there is no shared instance.
    return new LoginNonBlockingOperationModule_ProvideRalraLorHandlerFactory(ralraLorProvider);
  }

  public static RalraLorHandler provideRalraLorHandler(RalraLor ralraLor) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so the binding
    // never yields null.
    return Preconditions.checkNotNullFromProvides(LoginNonBlockingOperationModule.INSTANCE.provideRalraLorHandler(ralraLor));
  }
}
