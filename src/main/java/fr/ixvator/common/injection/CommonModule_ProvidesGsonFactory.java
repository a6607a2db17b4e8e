/*
 * Yields a Gson instance by calling providesGson on a stored CommonModule. The module method runs
 * again on every get call.
 */
package fr.ixvator.common.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvidesGsonFactory implements Factory<Gson> {
  private final CommonModule module;

  public CommonModule_ProvidesGsonFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvidesGson(module);
  }

  public static CommonModule_ProvidesGsonFactory create(CommonModule module) {
    return new CommonModule_ProvidesGsonFactory(module);
  }

  public static Gson proxyProvidesGson(CommonModule instance) {
    // A null Gson from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
