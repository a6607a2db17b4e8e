/*
 * Provides MeldeVikSelectionDetailsViewModel's key-set flag as a Dagger Factory<Boolean> under the
 * HiltViewModelMap.KeySet qualifier. create() always returns the single InstanceHolder instance,
 * and get() boxes the boolean from provide(), which forwards to KeyModule.provide().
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
public final class MeldeVikSelectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MeldeVikSelectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeldeVikSelectionDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // Because of class initialization, INSTANCE is created only when the first create() call reads
  // this holder.
  public static final class InstanceHolder {
    public static final MeldeVikSelectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldeVikSelectionDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
