/*
 * Hilt entry point installed in ActivityComponent. Hilt_InstallmentsWebViewActivity.inject casts
 * the activity's component to this interface and calls its one method to fill the activity's
 * injected fields.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.webview;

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
