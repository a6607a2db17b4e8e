/*
 * Declares the Hilt entry point, installed in the activity component, whose single method takes a
 * WarrantySubscriptionFormActivity so that its injectable members can be filled.
 */
package fr.ixvator.features.vehiclewarranty.ui.subscription.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WarrantySubscriptionFormActivity.class
)
public interface WarrantySubscriptionFormActivity_GeneratedInjector {
  void injectWarrantySubscriptionFormActivity(
      WarrantySubscriptionFormActivity warrantySubscriptionFormActivity);
}
