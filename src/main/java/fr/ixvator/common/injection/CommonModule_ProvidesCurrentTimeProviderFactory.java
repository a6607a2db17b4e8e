/*
 * Yields a CurrentTimeProvider by calling providesCurrentTimeProvider on a stored CommonModule.
 * The factory takes no other dependencies, and every get call goes through the static proxy, which
 * calls the module again.
 */
package fr.ixvator.common.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.common.utils.CurrentTimeProvider;

public final class CommonModule_ProvidesCurrentTimeProviderFactory implements Factory<CurrentTimeProvider> {
  private final CommonModule module;

  public CommonModule_ProvidesCurrentTimeProviderFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public CurrentTimeProvider get() {
    return proxyProvidesCurrentTimeProvider(module);
  }

  public static CommonModule_ProvidesCurrentTimeProviderFactory create(CommonModule module) {
    return new CommonModule_ProvidesCurrentTimeProviderFactory(module);
  }

  public static CurrentTimeProvider proxyProvidesCurrentTimeProvider(CommonModule instance) {
    // A null result throws a NullPointerException with this message, because the binding is not
    // nullable.
    return Preconditions.checkNotNull(instance.providesCurrentTimeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
