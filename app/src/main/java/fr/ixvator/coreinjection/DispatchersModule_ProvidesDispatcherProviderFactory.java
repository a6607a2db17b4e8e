/*
 * Supplies the DispatcherProvider itself, which needs no dependencies, by delegating to
 * DispatchersModule.INSTANCE.providesDispatcherProvider and failing on a null result.
 */
package fr.ixvator.coreinjection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DispatchersModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return providesDispatcherProvider();
  }

  public static DispatchersModule_ProvidesDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider providesDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesDispatcherProvider());
  }

  /**
   * The holder class delays creating the single stateless factory until create() first reads it,
   * and every later create() call returns that same instance.
   */
  private static final class InstanceHolder {
    private static final DispatchersModule_ProvidesDispatcherProviderFactory INSTANCE = new DispatchersModule_ProvidesDispatcherProviderFactory();
  }
}
