/*
 * Hilt entry point installed in the activity component for MeldeVikActivityOld.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeldeVikActivityOld.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MeldeVikActivityOld_GeneratedInjector {
  /**
   * The component implements this method and calls it with the activity to fill that activity's
   * injected members.
   */
  void injectMeldeVikActivityOld(MeldeVikActivityOld meldeVikActivityOld);
}
