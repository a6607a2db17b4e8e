/*
 * Wraps KeyModule.provide in a Dagger Factory<Boolean> that carries the HiltViewModelMap key-set
 * qualifier for GalneMexAccountAdministratorViewModel. It has no fields, so create returns one
 * shared INSTANCE held by InstanceHolder. get() returns the boxed result of the static provide(),
 * which only forwards to the module.
 */
package fr.ixvator.features.galnemex.accountadministrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GalneMexAccountAdministratorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalneMexAccountAdministratorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalneMexAccountAdministratorViewModel_HiltModules.KeyModule.provide();
  }

  // Because the holder is initialised by the JVM on first access, INSTANCE is built exactly once,
  // even when several threads call create at the same time.
  public static final class InstanceHolder {
    public static final GalneMexAccountAdministratorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalneMexAccountAdministratorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
