/*
 * Hilt entry point, installed in FragmentComponent, through which SeltaVikDashboardListingFragment
 * receives its injected fields.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeltaVikDashboardListingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SeltaVikDashboardListingFragment_GeneratedInjector {
  void injectSeltaVikDashboardListingFragment(SeltaVikDashboardListingFragment seltaVikDashboardListingFragment);
}
