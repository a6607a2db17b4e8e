/*
 * Declares the entry point Hilt installs in the ActivityComponent so that component can fill the
 * injected fields of a DashboardAdsComposeActivity through injectDashboardAdsComposeActivity.
 */
package fr.ixvator.features.dashboardads.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardAdsComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DashboardAdsComposeActivity_GeneratedInjector {
  void injectDashboardAdsComposeActivity(
      DashboardAdsComposeActivity dashboardAdsComposeActivity);
}
