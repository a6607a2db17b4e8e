/*
 * Hilt entry point, installed in FragmentComponent, through which
 * SeltaVikDashboardMissingAdFragment receives its injected fields.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeltaVikDashboardMissingAdFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SeltaVikDashboardMissingAdFragment_GeneratedInjector {
  void injectSeltaVikDashboardMissingAdFragment(SeltaVikDashboardMissingAdFragment seltaVikDashboardMissingAdFragment);
}
