/*
 * Declares the Hilt entry point, installed in the fragment component, through which the
 * seller-verification fragment receives its injected members. Its single method takes the fragment
 * instance.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PLegacyKleinanzeigenPerformSellerVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface P2PLegacyKleinanzeigenPerformSellerVerificationFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members; they should not be read before this runs.
   */
  void injectP2PLegacyKleinanzeigenPerformSellerVerificationFragment(
      P2PLegacyKleinanzeigenPerformSellerVerificationFragment p2PLegacyKleinanzeigenPerformSellerVerificationFragment);
}
