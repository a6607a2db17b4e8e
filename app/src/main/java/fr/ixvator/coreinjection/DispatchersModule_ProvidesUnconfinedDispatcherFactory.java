/*
 * Supplies the unconfined CoroutineDispatcher. On every get() it resolves a DispatcherProvider
 * through the injected Provider and delegates to
 * DispatchersModule.INSTANCE.providesUnconfinedDispatcher, which must not return null.
 */
package fr.ixvator.coreinjection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DispatchersModule_ProvidesUnconfinedDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final Provider<DispatcherProvider> providerProvider;

  public DispatchersModule_ProvidesUnconfinedDispatcherFactory(
      Provider<DispatcherProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesUnconfinedDispatcher(providerProvider.get());
  }

  /**
   * Unlike the DispatcherProvider factory, create() builds a new instance on each call, because
   * each instance holds its own Provider field.
   */
  public static DispatchersModule_ProvidesUnconfinedDispatcherFactory create(
      Provider<DispatcherProvider> providerProvider) {
    return new DispatchersModule_ProvidesUnconfinedDispatcherFactory(providerProvider);
  }

  public static CoroutineDispatcher providesUnconfinedDispatcher(DispatcherProvider provider) {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesUnconfinedDispatcher(provider));
  }
}
