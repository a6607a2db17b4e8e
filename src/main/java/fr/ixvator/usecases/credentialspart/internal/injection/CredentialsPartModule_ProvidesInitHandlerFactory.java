/*
 * Supplies the InitHandler by delegating to CredentialsPartModule.providesInitHandler. The v1 and
 * v2 handler providers are passed to it wrapped as Lazy values, so neither handler is built until
 * the module code asks for it. A null result from the module method is rejected with an exception
 * instead of being returned.
 */
package fr.ixvator.usecases.credentialspart.internal.injection;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.credentialspart.internal.init.InitHandler;
import fr.ixvator.usecases.credentialspart.internal.init.v1.InitV1Handler;
import fr.ixvator.usecases.credentialspart.internal.init.v2.InitV2Handler;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class CredentialsPartModule_ProvidesInitHandlerFactory implements Factory<InitHandler> {
  public final CredentialsPartModule module;

  public final Provider<InitV1Handler> v1HandlerProvider;

  public final Provider<InitV2Handler> v2HandlerProvider;

  public CredentialsPartModule_ProvidesInitHandlerFactory(CredentialsPartModule module,
      Provider<InitV1Handler> v1HandlerProvider, Provider<InitV2Handler> v2HandlerProvider) {
    this.module = module;
    this.v1HandlerProvider = v1HandlerProvider;
    this.v2HandlerProvider = v2HandlerProvider;
  }

  @Override
  public InitHandler get() {
    // Each get() creates fresh Lazy wrappers, so a handler built through one wrapper is cached
    // only for the InitHandler returned by this call, not across calls.
    return providesInitHandler(module, DoubleCheck.lazy(v1HandlerProvider), DoubleCheck.lazy(v2HandlerProvider));
  }

  public static CredentialsPartModule_ProvidesInitHandlerFactory create(CredentialsPartModule module,
      Provider<InitV1Handler> v1HandlerProvider, Provider<InitV2Handler> v2HandlerProvider) {
    return new CredentialsPartModule_ProvidesInitHandlerFactory(module, v1HandlerProvider, v2HandlerProvider);
  }

  public static InitHandler providesInitHandler(CredentialsPartModule instance,
      Lazy<InitV1Handler> v1Handler, Lazy<InitV2Handler> v2Handler) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesInitHandler(v1Handler, v2Handler));
  }
}
