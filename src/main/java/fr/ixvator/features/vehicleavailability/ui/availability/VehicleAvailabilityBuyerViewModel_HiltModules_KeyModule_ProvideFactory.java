/*
 * Supplies the buyer ViewModel's key string to Hilt through a stateless factory.
 */
package fr.ixvator.features.vehicleavailability.ui.availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleAvailabilityBuyerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VehicleAvailabilityBuyerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance, created when InstanceHolder is first
    // loaded, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returned null; that method always
    // returns a constant, so the check always passes.
    return Preconditions.checkNotNullFromProvides(VehicleAvailabilityBuyerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VehicleAvailabilityBuyerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleAvailabilityBuyerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
