/*
 * Declares the member-injection entry point that Hilt uses to fill MapActivityOld's injected
 * fields from the ActivityComponent.
 */
package fr.ixvator.locationmap.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapActivityOld.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MapActivityOld_GeneratedInjector {
  void injectMapActivityOld(MapActivityOld mapActivityOld);
}
