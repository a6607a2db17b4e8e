/*
 * Exposes the key-set value from KeyModule.provide as a Factory<Boolean>. The factory holds no
 * state, so create always returns the one shared instance kept in InstanceHolder, which is built
 * when that nested class is first loaded.
 */
package fr.ixvator.features.daltador.ui.landing;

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
public final class VehicleLanreBexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleLanreBexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module, so the value is defined in only one place.
    return VehicleLanreBexViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final VehicleLanreBexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleLanreBexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
