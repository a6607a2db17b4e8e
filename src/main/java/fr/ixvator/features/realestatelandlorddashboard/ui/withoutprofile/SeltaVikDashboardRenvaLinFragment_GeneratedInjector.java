/*
 * Declares a Hilt entry point in the fragment component; the component uses it to fill in the
 * fields of a SeltaVikDashboardRenvaLinFragment.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeltaVikDashboardRenvaLinFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SeltaVikDashboardRenvaLinFragment_GeneratedInjector {
  /**
   * The fragment component implements this method, and calling it runs member injection on the
   * fragment passed in.
   */
  void injectSeltaVikDashboardRenvaLinFragment(
      SeltaVikDashboardRenvaLinFragment seltaVikDashboardRenvaLinFragment);
}
