/*
 * Dagger factory that hands out the Gson built by CoreModule.Companion.provideSearchGson and has
 * no dependencies of its own. create always returns one shared factory instance, and every get
 * calls the module again.
 */
package fr.ixvator.coreinjection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoreModule_Companion_ProvideSearchGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideSearchGson();
  }

  public static CoreModule_Companion_ProvideSearchGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideSearchGson() {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideSearchGson());
  }

  /**
   * Class initialisation of this holder creates the single instance the first time create runs.
   */
  private static final class InstanceHolder {
    private static final CoreModule_Companion_ProvideSearchGsonFactory INSTANCE = new CoreModule_Companion_ProvideSearchGsonFactory();
  }
}
