/*
 * Declares the hook through which the fragment-level Hilt component fills the injected fields of
 * NoWarrantyFeesFragment; the component implements this interface and calls its single method.
 */
package fr.ixvator.features.vehiclewarranty.ui.fees;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NoWarrantyFeesFragment.class
)
public interface NoWarrantyFeesFragment_GeneratedInjector {
  void injectNoWarrantyFeesFragment(NoWarrantyFeesFragment noWarrantyFeesFragment);
}
