/*
 * Declares the one entry point through which the activity-level component fills a
 * PayPalWebViewActivity's injected members; Hilt_PayPalWebViewActivity casts its component to this
 * interface and calls it once.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayPalWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayPalWebViewActivity_GeneratedInjector {
  void injectPayPalWebViewActivity(PayPalWebViewActivity payPalWebViewActivity);
}
