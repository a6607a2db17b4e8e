/*
 * Hilt entry point installed in ActivityComponent; its single method injects the declared
 * dependencies into a GarnoTecActivity.
 */
package fr.ixvator.features.garnotec.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GarnoTecActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GarnoTecActivity_GeneratedInjector {
  void injectGarnoTecActivity(
      GarnoTecActivity garnoTecActivity);
}
