/*
 * Declares the Hilt entry point, installed in the activity component, through which an
 * InstallmentsAuthenticationActivity receives its injected members.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.authentication;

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
   * Hilt reaches this method through the activity component and calls it with the activity to fill
   * that activity's injected fields.
   */
  void injectInstallmentsAuthenticationActivity(
      InstallmentsAuthenticationActivity installmentsAuthenticationActivity);
}
