/*
 * Dagger factory for the Gson built by AppsDataRepositoryModule.Companion.provideFormAppsDataGson.
 * It has no dependencies, so create always hands back the one instance held in InstanceHolder,
 * created when that class is first used. get and the static provideFormAppsDataGson call the
 * module method again on each request.
 */
package fr.ixvator.repositories.appsdata.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppsDataRepositoryModule_Companion_ProvideFormAppsDataGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideFormAppsDataGson();
  }

  public static AppsDataRepositoryModule_Companion_ProvideFormAppsDataGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideFormAppsDataGson() {
    // checkNotNullFromProvides throws if the module method returns null, so a null Gson never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(AppsDataRepositoryModule.Companion.provideFormAppsDataGson());
  }

  private static final class InstanceHolder {
    private static final AppsDataRepositoryModule_Companion_ProvideFormAppsDataGsonFactory INSTANCE = new AppsDataRepositoryModule_Companion_ProvideFormAppsDataGsonFactory();
  }
}
