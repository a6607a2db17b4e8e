/*
 * Supplies the Boolean bound under the BuildConfigs qualifier by calling provideBuildConfigs on
 * the AppModule instance stored at construction.
 */
package fr.ixvator.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.common.android.injection.BuildConfigs")
@DaggerGenerated
public final class AppModule_ProvideBuildConfigsFactory implements Factory<Boolean> {
  public final AppModule module;

  public AppModule_ProvideBuildConfigsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideBuildConfigs(module);
  }

  public static AppModule_ProvideBuildConfigsFactory create(AppModule module) {
    return new AppModule_ProvideBuildConfigsFactory(module);
  }

  /**
   * Returns a primitive boolean that get boxes into a Boolean; each call asks the module again,
   * with no caching here.
   */
  public static boolean provideBuildConfigs(AppModule instance) {
    return instance.provideBuildConfigs();
  }
}
