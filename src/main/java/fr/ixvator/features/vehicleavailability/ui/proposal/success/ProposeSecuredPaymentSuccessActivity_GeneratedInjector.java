/*
 * Hilt entry point installed in ActivityComponent that declares the method injecting dependencies
 * into ProposeSecuredPaymentSuccessActivity, to which OriginatingElement ties it.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProposeSecuredPaymentSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProposeSecuredPaymentSuccessActivity_GeneratedInjector {
  void injectProposeSecuredPaymentSuccessActivity(
      ProposeSecuredPaymentSuccessActivity proposeSecuredPaymentSuccessActivity);
}
