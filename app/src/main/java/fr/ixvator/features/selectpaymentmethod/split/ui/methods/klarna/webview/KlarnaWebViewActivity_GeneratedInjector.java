/*
 * Declares the one entry point through which the activity-level component fills a
 * KlarnaWebViewActivity's injected members; Hilt_KlarnaWebViewActivity casts its component to this
 * interface and calls it once.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KlarnaWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface KlarnaWebViewActivity_GeneratedInjector {
  void injectKlarnaWebViewActivity(KlarnaWebViewActivity klarnaWebViewActivity);
}
