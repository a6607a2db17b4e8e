/*
 * Declares the Hilt entry point through which the activity component injects dependencies into a
 * ProposeSecuredPaymentActivity.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProposeSecuredPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProposeSecuredPaymentActivity_GeneratedInjector {
  /**
   * The activity component implements this method, and the activity's injected members hold no
   * values until it runs.
   */
  void injectProposeSecuredPaymentActivity(
      ProposeSecuredPaymentActivity proposeSecuredPaymentActivity);
}
