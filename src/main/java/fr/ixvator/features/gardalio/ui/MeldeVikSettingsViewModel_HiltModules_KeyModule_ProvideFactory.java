/*
 * Turns MeldeVikSettingsViewModel's key-set flag into a Dagger Factory<Boolean> marked with the
 * HiltViewModelMap.KeySet qualifier. create() shares the one InstanceHolder instance, and get()
 * returns the boxed value of provide(), which calls KeyModule.provide().
 */
package fr.ixvator.features.gardalio.ui;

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
        "KotlinInternalInJava"
})
public final class MeldeVikSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeldeVikSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeldeVikSettingsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this nested class is first initialized, which happens on the first
  // create() call.
  public static final class InstanceHolder {
    public static final MeldeVikSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldeVikSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
