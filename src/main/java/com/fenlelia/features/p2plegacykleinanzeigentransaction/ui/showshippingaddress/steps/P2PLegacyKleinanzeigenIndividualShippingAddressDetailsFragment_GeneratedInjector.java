/*
 * Declares the entry point Hilt installs in FragmentComponent for the individual shipping-address
 * details fragment. Its single method accepts the fragment instance, letting that component
 * perform member injection on it from the bindings it holds.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.steps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PLegacyKleinanzeigenIndividualShippingAddressDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface P2PLegacyKleinanzeigenIndividualShippingAddressDetailsFragment_GeneratedInjector {
  void injectP2PLegacyKleinanzeigenIndividualShippingAddressDetailsFragment(
      P2PLegacyKleinanzeigenIndividualShippingAddressDetailsFragment p2pLegacyKleinanzeigenIndividualShippingAddressDetailsFragment);
}
