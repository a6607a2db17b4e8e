/*
 * Supplies the Boolean for MeldeVikViewModel's key-set entry under the HiltViewModelMap.KeySet
 * qualifier by delegating to KeyModule.provide. The factory holds no state, so create returns one
 * shared instance from InstanceHolder. The JVM builds that instance when the holder class is first
 * accessed.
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
public final class MeldeVikViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean from provide into the Boolean that Factory requires.
    return provide();
  }

  public static MeldeVikViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MeldeVikViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MeldeVikViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldeVikViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
