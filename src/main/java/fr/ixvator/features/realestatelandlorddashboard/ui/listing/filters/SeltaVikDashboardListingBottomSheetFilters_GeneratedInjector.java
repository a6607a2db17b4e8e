/*
 * Declares a Hilt entry point in the fragment component through which the filters bottom sheet
 * gets its injected fields.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeltaVikDashboardListingBottomSheetFilters.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SeltaVikDashboardListingBottomSheetFilters_GeneratedInjector {
  /**
   * Fills the target's injected members from the fragment component's bindings.
   */
  void injectSeltaVikDashboardListingBottomSheetFilters(
      SeltaVikDashboardListingBottomSheetFilters target);
}
