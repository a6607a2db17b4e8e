/*
 * Wraps KeyModule.provide as a Factory<Boolean> so the key-set entry can be supplied on demand.
 * The factory keeps no state, so create returns the single shared instance kept in InstanceHolder.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class ConfirmVehicleUnavailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmVehicleUnavailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on first access, so the JVM creates the shared instance
    // lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmVehicleUnavailabilityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ConfirmVehicleUnavailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmVehicleUnavailabilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
