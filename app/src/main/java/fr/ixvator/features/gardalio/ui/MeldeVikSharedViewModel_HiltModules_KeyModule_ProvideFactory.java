/*
 * Exposes KeyModule's constant key-set flag as a Dagger Factory<Boolean> carrying the
 * HiltViewModelMap.KeySet qualifier. create() hands out one shared instance from InstanceHolder,
 * and get() boxes the boolean that provide() obtains by delegating to the module method.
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
public final class MeldeVikSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeldeVikSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeldeVikSharedViewModel_HiltModules.KeyModule.provide();
  }

  // Java runs the initializer of this nested class on first access, so INSTANCE is built when
  // create() is first called.
  public static final class InstanceHolder {
    public static final MeldeVikSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldeVikSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
