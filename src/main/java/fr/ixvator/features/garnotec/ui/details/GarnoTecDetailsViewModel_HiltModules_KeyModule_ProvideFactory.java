/*
 * Supplies the Boolean for the key-set entry of GarnoTecDetailsViewModel by delegating to
 * KeyModule.provide, which always returns true. The factory holds no state, so create always
 * returns the one shared instance from InstanceHolder.
 */
package fr.ixvator.features.garnotec.ui.details;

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
public final class GarnoTecDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GarnoTecDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GarnoTecDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when this nested class is first loaded, which happens on the first call to
  // create.
  public static final class InstanceHolder {
    public static final GarnoTecDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GarnoTecDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
