/*
 * Dependency-free Dagger factory for the Gson from CoreModule.Companion.providesGson; create
 * reuses one lazily built instance.
 */
package fr.ixvator.coreinjection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoreModule_Companion_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static CoreModule_Companion_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method throws NullPointerException here rather than reaching an
   * injection site.
   */
  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.providesGson());
  }

  private static final class InstanceHolder {
    private static final CoreModule_Companion_ProvidesGsonFactory INSTANCE = new CoreModule_Companion_ProvidesGsonFactory();
  }
}
