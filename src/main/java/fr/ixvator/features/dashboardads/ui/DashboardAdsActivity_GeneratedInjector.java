/*
 * Hilt entry point on ActivityComponent; the component's implementation of this method injects
 * dependencies into a given DashboardAdsActivity instance.
 */
package fr.ixvator.features.dashboardads.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DashboardAdsActivity.class
)
public interface DashboardAdsActivity_GeneratedInjector {
  void injectDashboardAdsActivity(DashboardAdsActivity dashboardAdsActivity);
}
