/*
 * Hilt entry point installed in the activity component for MeldeVikSettingsActivity.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeldeVikSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MeldeVikSettingsActivity_GeneratedInjector {
  /**
   * The component calls this with the activity to fill that activity's injected members.
   */
  void injectMeldeVikSettingsActivity(MeldeVikSettingsActivity meldeVikSettingsActivity);
}
