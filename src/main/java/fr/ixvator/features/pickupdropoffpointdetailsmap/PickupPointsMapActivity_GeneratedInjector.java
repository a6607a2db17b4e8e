/*
 * Hilt entry point in the activity component for PickupPointsMapActivity. Calling
 * injectPickupPointsMapActivity with the activity fills in its injected members.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickupPointsMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PickupPointsMapActivity_GeneratedInjector {
  void injectPickupPointsMapActivity(PickupPointsMapActivity pickupPointsMapActivity);
}
