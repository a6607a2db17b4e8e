/*
 * Hilt entry point installed in the activity component; the component implements the method to
 * inject the members of OblaRexOnOldFlowActivity, the activity named in OriginatingElement.
 */
package fr.ixvator.p2pavailabilityconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OblaRexOnOldFlowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OblaRexOnOldFlowActivity_GeneratedInjector {
  void injectOblaRexOnOldFlowActivity(
      OblaRexOnOldFlowActivity oblaRexOnOldFlowActivity);
}
