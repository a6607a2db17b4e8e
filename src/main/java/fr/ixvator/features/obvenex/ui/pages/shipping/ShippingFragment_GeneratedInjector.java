/*
 * Entry point in the fragment component whose single method lets that component inject the fields
 * of an existing ShippingFragment.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShippingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShippingFragment_GeneratedInjector {
  void injectShippingFragment(ShippingFragment shippingFragment);
}
