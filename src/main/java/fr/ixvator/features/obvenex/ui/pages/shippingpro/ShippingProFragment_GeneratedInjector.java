/*
 * Entry point in the fragment component through which Hilt injects the fields of the
 * ShippingProFragment passed to injectShippingProFragment.
 */
package fr.ixvator.features.obvenex.ui.pages.shippingpro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = ShippingProFragment.class
)
public interface ShippingProFragment_GeneratedInjector {
  void injectShippingProFragment(ShippingProFragment shippingProFragment);
}
