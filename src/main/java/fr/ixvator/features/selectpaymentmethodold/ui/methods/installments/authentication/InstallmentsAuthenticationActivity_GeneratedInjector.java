/*
 * Declares the hook that the activity-level Hilt component uses to fill the injected fields of an
 * InstallmentsAuthenticationActivity.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.authentication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InstallmentsAuthenticationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InstallmentsAuthenticationActivity_GeneratedInjector {
  /**
   * Hilt's activity component implements this method, and calling it sets the activity's injected
   * members.
   */
  void injectInstallmentsAuthenticationActivity(
      InstallmentsAuthenticationActivity installmentsAuthenticationActivity);
}
