/*
 * Hilt entry point in the fragment component for injecting the shipping-details fragment, through
 * one method that takes the fragment.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PLegacyKleinanzeigenShippingDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface P2PLegacyKleinanzeigenShippingDetailsFragment_GeneratedInjector {
  /**
   * Populates the fragment's injected members; reading them before this call sees them unset.
   */
  void injectP2PLegacyKleinanzeigenShippingDetailsFragment(
      P2PLegacyKleinanzeigenShippingDetailsFragment p2PLegacyKleinanzeigenShippingDetailsFragment);
}
