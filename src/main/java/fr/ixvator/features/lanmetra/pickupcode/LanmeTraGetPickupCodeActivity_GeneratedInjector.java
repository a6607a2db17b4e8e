/*
 * Declares the Hilt entry point the activity component uses to inject a
 * LanmeTraGetPickupCodeActivity; its single method takes the activity and sets its injected
 * members.
 */
package fr.ixvator.features.lanmetra.pickupcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanmeTraGetPickupCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LanmeTraGetPickupCodeActivity_GeneratedInjector {
  void injectLanmeTraGetPickupCodeActivity(
      LanmeTraGetPickupCodeActivity lanmeTraGetPickupCodeActivity);
}
