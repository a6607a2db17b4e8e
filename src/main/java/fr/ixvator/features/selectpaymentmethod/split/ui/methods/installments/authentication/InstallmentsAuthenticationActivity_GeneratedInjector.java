/*
 * Entry point installed in the activity-scoped component, through which
 * InstallmentsAuthenticationActivity receives its injected members; the component implements
 * injectInstallmentsAuthenticationActivity for the activity's injection code to call.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.authentication;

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
  void injectInstallmentsAuthenticationActivity(
      InstallmentsAuthenticationActivity installmentsAuthenticationActivity);
}
