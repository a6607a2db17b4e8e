/*
 * Declares a Hilt entry point in the fragment component through which the sorting bottom sheet
 * gets its injected fields.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing.sorting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeltaVikDashboardListingBottomSheetSorting.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SeltaVikDashboardListingBottomSheetSorting_GeneratedInjector {
  /**
   * Fills the target's injected members from the fragment component's bindings.
   */
  void injectSeltaVikDashboardListingBottomSheetSorting(
      SeltaVikDashboardListingBottomSheetSorting target);
}
