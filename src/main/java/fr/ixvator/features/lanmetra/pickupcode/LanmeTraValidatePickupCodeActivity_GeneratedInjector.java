/*
 * Declares the Hilt entry point through which the activity component injects a
 * LanmeTraValidatePickupCodeActivity; its only method receives the activity and sets its injected
 * members.
 */
package fr.ixvator.features.lanmetra.pickupcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanmeTraValidatePickupCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LanmeTraValidatePickupCodeActivity_GeneratedInjector {
  void injectLanmeTraValidatePickupCodeActivity(
      LanmeTraValidatePickupCodeActivity lanmeTraValidatePickupCodeActivity);
}
