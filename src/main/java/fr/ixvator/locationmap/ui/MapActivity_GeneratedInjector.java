/*
 * Declares the member-injection entry point through which the ActivityComponent fills
 * MapActivity's injected fields.
 */
package fr.ixvator.locationmap.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
