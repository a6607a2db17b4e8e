/*
 * Declares the entry point, installed in Hilt's ActivityComponent, whose injectIxbeVelActivity
 * method fills the injected members of a given IxbeVelActivity.
 */
package fr.ixvator.ixbevel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = IxbeVelActivity.class
)
public interface IxbeVelActivity_GeneratedInjector {
  void injectIxbeVelActivity(IxbeVelActivity ixbeVelActivity);
}
