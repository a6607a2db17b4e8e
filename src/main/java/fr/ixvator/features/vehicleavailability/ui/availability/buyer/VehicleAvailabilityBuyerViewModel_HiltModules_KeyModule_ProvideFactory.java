/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get calls the static provide, which
 * forwards to the module method and therefore always yields true. With no inputs, one shared
 * instance from InstanceHolder serves every create call, and the KeySet qualifier ties the value
 * to the view model key set.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.buyer;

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
public final class VehicleAvailabilityBuyerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result, since Factory must return an object type.
    return provide();
  }

  public static VehicleAvailabilityBuyerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Forwards to the module method so the module stays the single source of the value.
  public static boolean provide() {
    return VehicleAvailabilityBuyerViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the JVM creates the shared factory once, when create first reads it.
  public static final class InstanceHolder {
    public static final VehicleAvailabilityBuyerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleAvailabilityBuyerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
