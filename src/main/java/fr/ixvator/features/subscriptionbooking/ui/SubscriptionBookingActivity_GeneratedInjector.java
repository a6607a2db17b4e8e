/*
 * Declares the Hilt entry point that the activity component uses to inject the dependencies of a
 * SubscriptionBookingActivity.
 */
package fr.ixvator.features.subscriptionbooking.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionBookingActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface SubscriptionBookingActivity_GeneratedInjector {
  // Fills the injected members of the given activity from the activity component's bindings.
  void injectSubscriptionBookingActivity(SubscriptionBookingActivity subscriptionBookingActivity);
}
