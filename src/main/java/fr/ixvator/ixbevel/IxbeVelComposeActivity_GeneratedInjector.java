/*
 * Entry point declared in the activity component, with a single method through which an
 * IxbeVelComposeActivity gets its dependencies injected.
 */
package fr.ixvator.ixbevel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IxbeVelComposeActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface IxbeVelComposeActivity_GeneratedInjector {
  void injectIxbeVelComposeActivity(IxbeVelComposeActivity activity);
}
