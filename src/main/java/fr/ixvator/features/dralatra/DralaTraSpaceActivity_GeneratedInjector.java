/*
 * Declares the hook through which the activity-scoped Hilt component injects fields into
 * DralaTraSpaceActivity; its one method receives the activity instance to fill.
 */
package fr.ixvator.features.dralatra;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DralaTraSpaceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DralaTraSpaceActivity_GeneratedInjector {
  void injectDralaTraSpaceActivity(
      DralaTraSpaceActivity dralaTraSpaceActivity);
}
