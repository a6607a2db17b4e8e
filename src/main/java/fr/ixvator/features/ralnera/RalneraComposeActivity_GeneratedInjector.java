/*
 * Hilt entry point installed in the ActivityComponent, through which that component injects fields
 * into RalneraComposeActivity.
 */
package fr.ixvator.features.ralnera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RalneraComposeActivity.class
)
@GeneratedEntryPoint
public interface RalneraComposeActivity_GeneratedInjector {
  /**
   * The fields set through this call are the ones handled by
   * RalneraComposeActivity_MembersInjector.
   */
  void injectRalneraComposeActivity(RalneraComposeActivity ralneraComposeActivity);
}
