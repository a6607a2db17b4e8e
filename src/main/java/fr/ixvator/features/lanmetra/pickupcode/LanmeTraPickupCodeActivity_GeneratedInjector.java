/*
 * Declares the hook through which Hilt's ActivityComponent fills the injected members of a
 * LanmeTraPickupCodeActivity. The component supplies the body of this single method.
 */
package fr.ixvator.features.lanmetra.pickupcode;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LanmeTraPickupCodeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LanmeTraPickupCodeActivity_GeneratedInjector {
  /**
   * The component writes its bindings into the given activity's injected fields.
   */
  void injectLanmeTraPickupCodeActivity(LanmeTraPickupCodeActivity lanmeTraPickupCodeActivity);
}
