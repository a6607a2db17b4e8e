/*
 * Declares the injection entry point for the activity component: calling it on a
 * P2PShippingLabelQRActivity fills that activity's injected fields.
 */
package com.fenlelia.features.p2pshippinglabelqr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = P2PShippingLabelQRActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface P2PShippingLabelQRActivity_GeneratedInjector {
  void injectP2PShippingLabelQRActivity(P2PShippingLabelQRActivity p0);
}
