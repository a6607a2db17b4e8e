/*
 * Hilt entry point installed in FragmentComponent; through this method the component injects
 * dependencies into a given online ads list fragment instance.
 */
package fr.ixvator.features.dashboardads.online.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DashboardOnlineAdsListFragment.class
)
public interface DashboardOnlineAdsListFragment_GeneratedInjector {
  void injectDashboardOnlineAdsListFragment(DashboardOnlineAdsListFragment dashboardOnlineAdsListFragment);
}
