/*
 * Dagger factory for the Gson built by AppsDataRepositoryModule.provideFormAppsDataGson; because
 * it needs no inputs, create always returns the one shared INSTANCE, and each get calls the module
 * method again and fails with a NullPointerException if that yields null.
 */
package fr.ixvator.repositories.appsdata.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsDataRepositoryModule_ProvideFormAppsDataGsonFactory implements Factory<Gson> {
  private static final AppsDataRepositoryModule_ProvideFormAppsDataGsonFactory INSTANCE = new AppsDataRepositoryModule_ProvideFormAppsDataGsonFactory();

  @Override
  public Gson get() {
    return proxyProvideFormAppsDataGson();
  }

  public static AppsDataRepositoryModule_ProvideFormAppsDataGsonFactory create() {
    return INSTANCE;
  }

  public static Gson proxyProvideFormAppsDataGson() {
    return Preconditions.checkNotNull(AppsDataRepositoryModule.provideFormAppsDataGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
