/*
 * Declares the entry point that ActivityComponent implements, so that the old warranty
 * subscription form activity passed to injectOldWarrantySubscriptionFormActivity has its injected
 * fields filled.
 */
package fr.ixvator.features.vehiclewarranty.ui.subscription.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OldWarrantySubscriptionFormActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OldWarrantySubscriptionFormActivity_GeneratedInjector {
  void injectOldWarrantySubscriptionFormActivity(
      OldWarrantySubscriptionFormActivity oldWarrantySubscriptionFormActivity);
}
