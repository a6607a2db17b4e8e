/*
 * Declares a Hilt entry point installed in ActivityComponent, and the activity component uses it
 * to inject the dependencies of DradeRixCloseDisputeAfterReceptionActivity.
 */
package fr.ixvator.features.p2ppurchaseincident.closedisputeafterreception;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DradeRixCloseDisputeAfterReceptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DradeRixCloseDisputeAfterReceptionActivity_GeneratedInjector {
  void injectDradeRixCloseDisputeAfterReceptionActivity(
      DradeRixCloseDisputeAfterReceptionActivity dradeRixCloseDisputeAfterReceptionActivity);
}
