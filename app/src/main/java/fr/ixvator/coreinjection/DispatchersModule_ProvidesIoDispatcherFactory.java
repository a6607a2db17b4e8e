/*
 * Supplies the IO CoroutineDispatcher by fetching a DispatcherProvider from the injected Provider
 * and passing it to DispatchersModule.INSTANCE.providesIoDispatcher.
 */
package fr.ixvator.coreinjection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DispatchersModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final Provider<DispatcherProvider> providerProvider;

  public DispatchersModule_ProvidesIoDispatcherFactory(Provider<DispatcherProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(providerProvider.get());
  }

  public static DispatchersModule_ProvidesIoDispatcherFactory create(
      Provider<DispatcherProvider> providerProvider) {
    return new DispatchersModule_ProvidesIoDispatcherFactory(providerProvider);
  }

  public static CoroutineDispatcher providesIoDispatcher(DispatcherProvider provider) {
    // checkNotNullFromProvides throws instead of returning null, so a module method that yields
    // null fails at injection time rather than later, when a coroutine is dispatched.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesIoDispatcher(provider));
  }
}
