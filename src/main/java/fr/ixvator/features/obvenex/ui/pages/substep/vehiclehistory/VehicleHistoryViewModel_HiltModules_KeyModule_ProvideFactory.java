/*
 * Dagger factory for the key-set entry of VehicleHistoryViewModel; it always yields true through
 * KeyModule.provide.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory;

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
public final class VehicleHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive true, since Factory requires an object type.
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives the same factory instance, which holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when this holder class is first initialised. The JVM does that only once, on
  // the first create call.
  public static final class InstanceHolder {
    public static final VehicleHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
