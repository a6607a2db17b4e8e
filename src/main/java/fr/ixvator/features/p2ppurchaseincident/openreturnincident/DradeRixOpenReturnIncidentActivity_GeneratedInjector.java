/*
 * Declares the method through which Hilt's ActivityComponent injects dependencies into an existing
 * DradeRixOpenReturnIncidentActivity, using bindings visible in that component.
 */
package fr.ixvator.features.p2ppurchaseincident.openreturnincident;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DradeRixOpenReturnIncidentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DradeRixOpenReturnIncidentActivity_GeneratedInjector {
  void injectDradeRixOpenReturnIncidentActivity(
      DradeRixOpenReturnIncidentActivity activity);
}
