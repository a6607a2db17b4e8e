/*
 * Dagger factory for the Gson that CoreModule.Companion.providesPersonalDataGson returns; it has
 * no inputs, so the one instance from InstanceHolder serves every create call.
 */
package fr.ixvator.coreinjection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoreModule_Companion_ProvidesPersonalDataGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesPersonalDataGson();
  }

  public static CoreModule_Companion_ProvidesPersonalDataGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call reaches the module again, so whether the Gson is shared depends on that method; a
   * null result throws NullPointerException.
   */
  public static Gson providesPersonalDataGson() {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.providesPersonalDataGson());
  }

  private static final class InstanceHolder {
    private static final CoreModule_Companion_ProvidesPersonalDataGsonFactory INSTANCE = new CoreModule_Companion_ProvidesPersonalDataGsonFactory();
  }
}
