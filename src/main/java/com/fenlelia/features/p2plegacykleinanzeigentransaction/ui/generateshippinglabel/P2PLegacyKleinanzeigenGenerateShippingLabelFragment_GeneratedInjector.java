/*
 * Declares the injection method for the shipping-label fragment. Because it is installed in
 * FragmentComponent, that component implements the method, and calling it with a fragment fills
 * that fragment's injected members.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PLegacyKleinanzeigenGenerateShippingLabelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface P2PLegacyKleinanzeigenGenerateShippingLabelFragment_GeneratedInjector {
  void injectP2PLegacyKleinanzeigenGenerateShippingLabelFragment(
      P2PLegacyKleinanzeigenGenerateShippingLabelFragment p2PLegacyKleinanzeigenGenerateShippingLabelFragment);
}
