/*
 * Entry point installed in ActivityComponent, through which Hilt fills the injected members of a
 * MeldeVikActivity from that component.
 */
package fr.ixvator.features.gardalio.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeldeVikActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MeldeVikActivity_GeneratedInjector {
  void injectMeldeVikActivity(MeldeVikActivity meldeVikActivity);
}
