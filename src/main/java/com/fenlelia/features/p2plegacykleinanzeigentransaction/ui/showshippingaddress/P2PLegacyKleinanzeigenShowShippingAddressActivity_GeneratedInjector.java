/*
 * Declares the entry point Hilt installs in ActivityComponent for the shipping-address activity.
 * Its one method takes the activity instance so the component can inject that activity's members.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PLegacyKleinanzeigenShowShippingAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface P2PLegacyKleinanzeigenShowShippingAddressActivity_GeneratedInjector {
  void injectP2PLegacyKleinanzeigenShowShippingAddressActivity(
      P2PLegacyKleinanzeigenShowShippingAddressActivity p2PLegacyKleinanzeigenShowShippingAddressActivity);
}
