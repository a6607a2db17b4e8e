/*
 * Hilt entry point installed in FragmentComponent; the component implementing it uses this method
 * to inject the expired ads list fragment's dependencies into a given instance.
 */
package fr.ixvator.features.dashboardads.expired.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DashboardExpiredAdsListFragment.class
)
public interface DashboardExpiredAdsListFragment_GeneratedInjector {
  void injectDashboardExpiredAdsListFragment(DashboardExpiredAdsListFragment dashboardExpiredAdsListFragment);
}
