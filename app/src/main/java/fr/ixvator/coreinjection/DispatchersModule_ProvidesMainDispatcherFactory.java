/*
 * Supplies the main CoroutineDispatcher: get() fetches a DispatcherProvider from its Provider and
 * hands it to DispatchersModule.INSTANCE.providesMainDispatcher, whose result must not be null.
 */
package fr.ixvator.coreinjection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class DispatchersModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final Provider<DispatcherProvider> providerProvider;

  public DispatchersModule_ProvidesMainDispatcherFactory(Provider<DispatcherProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(providerProvider.get());
  }

  public static DispatchersModule_ProvidesMainDispatcherFactory create(
      Provider<DispatcherProvider> providerProvider) {
    return new DispatchersModule_ProvidesMainDispatcherFactory(providerProvider);
  }

  /**
   * Public and static, so a caller that already holds a DispatcherProvider can get the dispatcher
   * without building this factory; a null result from the module still throws.
   */
  public static CoroutineDispatcher providesMainDispatcher(DispatcherProvider provider) {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesMainDispatcher(provider));
  }
}
