/*
 * Activity-component entry point whose single method injects QuadeRaSpaceActivity, setting its
 * dependencies on the instance passed in.
 */
package fr.ixvator.quadera.space;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuadeRaSpaceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuadeRaSpaceActivity_GeneratedInjector {
  void injectQuadeRaSpaceActivity(
      QuadeRaSpaceActivity quadeRaSpaceActivity);
}
