/*
 * Declares the Hilt entry point that the ActivityComponent uses to inject dependencies into a
 * VehicleBuyerLandingActivity instance.
 */
package fr.ixvator.features.daltador.ui.landing.buyer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleBuyerLandingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VehicleBuyerLandingActivity_GeneratedInjector {
  void injectVehicleBuyerLandingActivity(VehicleBuyerLandingActivity vehicleBuyerLandingActivity);
}
