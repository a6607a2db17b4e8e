/*
 * Dagger factory for the key-set entry of KeyModule. Both get and provide return what
 * KeyModule.provide returns, with get boxing it to Boolean. The factory has no fields, so create
 * always hands back the one instance in InstanceHolder, which the JVM sets up on first use of that
 * nested class.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VehicleReservationSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VehicleReservationSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VehicleReservationSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final VehicleReservationSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleReservationSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
