/*
 * Hilt entry point installed in ActivityComponent that fills an InstallmentsWebViewActivity's
 * injected members. Hilt_InstallmentsWebViewActivity.inject calls it on the activity's component.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InstallmentsWebViewActivity.class
)
public interface InstallmentsWebViewActivity_GeneratedInjector {
  void injectInstallmentsWebViewActivity(InstallmentsWebViewActivity installmentsWebViewActivity);
}
