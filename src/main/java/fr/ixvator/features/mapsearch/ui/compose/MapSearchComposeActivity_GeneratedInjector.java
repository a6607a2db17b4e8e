/*
 * Entry point in the activity component that lets Hilt inject the fields of a
 * MapSearchComposeActivity.
 */
package fr.ixvator.features.mapsearch.ui.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapSearchComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MapSearchComposeActivity_GeneratedInjector {
  /**
   * Each call fills the activity's injectable fields from that component.
   */
  void injectMapSearchComposeActivity(MapSearchComposeActivity mapSearchComposeActivity);
}
