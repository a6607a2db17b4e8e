/*
 * Entry point installed in the activity component; Hilt_InstallmentsWebViewActivity casts its
 * component to this type and calls injectInstallmentsWebViewActivity to fill the activity's
 * injected members.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstallmentsWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InstallmentsWebViewActivity_GeneratedInjector {
  void injectInstallmentsWebViewActivity(InstallmentsWebViewActivity installmentsWebViewActivity);
}
