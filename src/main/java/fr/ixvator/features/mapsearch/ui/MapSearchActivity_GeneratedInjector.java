/*
 * Hilt entry point installed in the activity component; its single method performs member
 * injection on the MapSearchActivity passed in, using bindings from that component.
 */
package fr.ixvator.features.mapsearch.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MapSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MapSearchActivity_GeneratedInjector {
  void injectMapSearchActivity(MapSearchActivity mapSearchActivity);
}
