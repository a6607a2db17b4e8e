/*
 * Supplies the default CoroutineDispatcher to the injection graph. It takes a DispatcherProvider
 * from an injected Provider, hands it to DispatchersModule.INSTANCE.providesDefaultDispatcher, and
 * rejects a null result.
 */
package fr.ixvator.coreinjection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DispatchersModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final Provider<DispatcherProvider> providerProvider;

  public DispatchersModule_ProvidesDefaultDispatcherFactory(
      Provider<DispatcherProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    // Calls providerProvider.get() on every request, so whether the DispatcherProvider is shared
    // or new depends on the Provider passed in; this factory caches nothing itself.
    return providesDefaultDispatcher(providerProvider.get());
  }

  public static DispatchersModule_ProvidesDefaultDispatcherFactory create(
      Provider<DispatcherProvider> providerProvider) {
    return new DispatchersModule_ProvidesDefaultDispatcherFactory(providerProvider);
  }

  public static CoroutineDispatcher providesDefaultDispatcher(DispatcherProvider provider) {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesDefaultDispatcher(provider));
  }
}
