/*
 * Declares the Hilt entry point, installed in the fragment component, through which the
 * shipping-label fragment receives its field injection. The fragment component implements the
 * single inject method.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PLegacyKleinanzeigenRetrieveShippingLabelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface P2PLegacyKleinanzeigenRetrieveShippingLabelFragment_GeneratedInjector {
  void injectP2PLegacyKleinanzeigenRetrieveShippingLabelFragment(
      P2PLegacyKleinanzeigenRetrieveShippingLabelFragment p2PLegacyKleinanzeigenRetrieveShippingLabelFragment);
}
