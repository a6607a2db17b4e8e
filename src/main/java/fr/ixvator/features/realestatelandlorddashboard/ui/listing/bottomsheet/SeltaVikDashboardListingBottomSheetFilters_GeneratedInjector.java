/*
 * Declares the entry point Hilt uses to inject the members of the
 * SeltaVikDashboardListingBottomSheetFilters bottom sheet; being installed in FragmentComponent,
 * its dependencies come from the fragment-level component and its parents.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing.bottomsheet;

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
  void injectSeltaVikDashboardListingBottomSheetFilters(
      SeltaVikDashboardListingBottomSheetFilters seltaVikDashboardListingBottomSheetFilters);
}
