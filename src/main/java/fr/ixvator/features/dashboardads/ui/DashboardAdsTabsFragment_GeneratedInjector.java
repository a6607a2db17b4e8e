/*
 * Hilt entry point installed in FragmentComponent; the component supplies the dependencies of a
 * given DashboardAdsTabsFragment instance through this method.
 */
package fr.ixvator.features.dashboardads.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DashboardAdsTabsFragment.class
)
public interface DashboardAdsTabsFragment_GeneratedInjector {
  void injectDashboardAdsTabsFragment(DashboardAdsTabsFragment dashboardAdsTabsFragment);
}
