/*
 * Declares the entry point through which the activity component installed here injects the
 * dependencies of a SeltaVikDashboardActivity instance, via injectSeltaVikDashboardActivity.
 */
package fr.ixvator.features.realestatelandlorddashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SeltaVikDashboardActivity.class
)
public interface SeltaVikDashboardActivity_GeneratedInjector {
  void injectSeltaVikDashboardActivity(
      SeltaVikDashboardActivity seltaVikDashboardActivity);
}
