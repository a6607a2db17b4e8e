/*
 * Declares the Hilt entry point for QualadexActivity in the activity component; the component
 * implements injectQualadexActivity to fill its injected members.
 */
package fr.ixvator.features.vehicleavailability.ui.qualadex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QualadexActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QualadexActivity_GeneratedInjector {
  void injectQualadexActivity(QualadexActivity qualadexActivity);
}
