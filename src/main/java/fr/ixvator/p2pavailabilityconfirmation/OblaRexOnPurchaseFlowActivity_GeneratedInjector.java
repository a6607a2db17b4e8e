/*
 * Hilt entry point installed in the activity component; its one method, implemented by the
 * generated component, injects the members of OblaRexOnPurchaseFlowActivity, the class named in
 * OriginatingElement.
 */
package fr.ixvator.p2pavailabilityconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OblaRexOnPurchaseFlowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OblaRexOnPurchaseFlowActivity_GeneratedInjector {
  void injectOblaRexOnPurchaseFlowActivity(
      OblaRexOnPurchaseFlowActivity oblaRexOnPurchaseFlowActivity);
}
