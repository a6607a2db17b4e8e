/*
 * Exposes, as an activity-scoped Hilt entry point, the single method that injects dependencies
 * into a VehicleLanreBexActivity.
 */
package fr.ixvator.features.daltador.ui.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleLanreBexActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VehicleLanreBexActivity_GeneratedInjector {
  /**
   * Hilt's ActivityComponent implements this method, and the activity's injected members stay
   * unset until it has been called.
   */
  void injectVehicleLanreBexActivity(VehicleLanreBexActivity vehicleLanreBexActivity);
}
