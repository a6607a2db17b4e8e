/*
 * Declares the Hilt entry point through which the activity component injects dependencies into a
 * RefuseSecuredPaymentActivity.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RefuseSecuredPaymentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RefuseSecuredPaymentActivity_GeneratedInjector {
  /**
   * The activity component implements this method, and the activity's injected members hold no
   * values until it runs.
   */
  void injectRefuseSecuredPaymentActivity(
      RefuseSecuredPaymentActivity refuseSecuredPaymentActivity);
}
