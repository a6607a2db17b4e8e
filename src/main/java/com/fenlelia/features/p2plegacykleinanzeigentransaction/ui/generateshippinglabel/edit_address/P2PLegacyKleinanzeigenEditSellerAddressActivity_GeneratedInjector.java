/*
 * Declares the injection method for the edit-seller-address activity. Because it is installed in
 * ActivityComponent, that component implements the method, and calling it with an activity
 * supplies that activity's injected members.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.generateshippinglabel.edit_address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PLegacyKleinanzeigenEditSellerAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface P2PLegacyKleinanzeigenEditSellerAddressActivity_GeneratedInjector {
  void injectP2PLegacyKleinanzeigenEditSellerAddressActivity(
      P2PLegacyKleinanzeigenEditSellerAddressActivity p2PLegacyKleinanzeigenEditSellerAddressActivity);
}
