/*
 * Entry point installed in the fragment component. The component implements this method so that
 * calling it fills WarrantyLandingFragment's injected fields.
 */
package fr.ixvator.features.vehiclewarranty.ui.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarrantyLandingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WarrantyLandingFragment_GeneratedInjector {
  void injectWarrantyLandingFragment(WarrantyLandingFragment warrantyLandingFragment);
}
