/*
 * Builds InitV2Handler objects for the dependency graph from three providers: a
 * CredentialsHandler, an InitEmailSuccessMappers and a CoroutineDispatcher. Each get call resolves
 * all three, in constructor order, and passes them to newInstance. The Dispatcher qualifier in the
 * metadata shows that a qualified binding supplies at least one of these dependencies.
 */
package fr.ixvator.usecases.credentialspart.internal.init.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class InitV2Handler_Factory implements Factory<InitV2Handler> {
  /**
   * Requests the CredentialsHandler type itself; which implementation arrives depends on what the
   * graph binds to that type.
   */
  public final Provider<CredentialsHandler> credentialsHandlerProvider;

  public final Provider<InitEmailSuccessMappers> initEmailSuccessMappersProvider;

  /**
   * Dispatcher the handler is constructed with, resolved from the graph like the other two
   * dependencies.
   */
  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public InitV2Handler_Factory(Provider<CredentialsHandler> credentialsHandlerProvider,
      Provider<InitEmailSuccessMappers> initEmailSuccessMappersProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.credentialsHandlerProvider = credentialsHandlerProvider;
    this.initEmailSuccessMappersProvider = initEmailSuccessMappersProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public InitV2Handler get() {
    // All three providers are queried on each call, so every handler gets whatever those bindings
    // currently supply, and a new handler is returned each time.
    return newInstance(credentialsHandlerProvider.get(), initEmailSuccessMappersProvider.get(), defaultDispatcherProvider.get());
  }

  public static InitV2Handler_Factory create(
      Provider<CredentialsHandler> credentialsHandlerProvider,
      Provider<InitEmailSuccessMappers> initEmailSuccessMappersProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new InitV2Handler_Factory(credentialsHandlerProvider, initEmailSuccessMappersProvider, defaultDispatcherProvider);
  }

  /**
   * Direct construction path whose argument order must match InitV2Handler's constructor: handler,
   * mappers, then dispatcher.
   */
  public static InitV2Handler newInstance(CredentialsHandler credentialsHandler,
      InitEmailSuccessMappers initEmailSuccessMappers, CoroutineDispatcher defaultDispatcher) {
    return new InitV2Handler(credentialsHandler, initEmailSuccessMappers, defaultDispatcher);
  }
}
