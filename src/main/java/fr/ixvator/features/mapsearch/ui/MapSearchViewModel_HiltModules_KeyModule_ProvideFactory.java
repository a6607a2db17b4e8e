/*
 * Supplies the Boolean for KeyModule's key set entry. get() and the static provide() both forward
 * to KeyModule.provide(), so every call yields true. The factory holds no state, so create() hands
 * back one shared instance kept in InstanceHolder.
 */
package fr.ixvator.features.mapsearch.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapSearchViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created only when create() first touches this holder class. JVM class
  // initialization runs once, so concurrent first callers still get the same object.
  public static final class InstanceHolder {
    public static final MapSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
