/*
 * Entry point installed in the activity component, so that component exposes a method that injects
 * a MeldeVikMainActivity's fields.
 */
package fr.ixvator.features.gardalio.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeldeVikMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MeldeVikMainActivity_GeneratedInjector {
  /**
   * Called with an existing activity to set its injected members in place.
   */
  void injectMeldeVikMainActivity(MeldeVikMainActivity meldeVikMainActivity);
}
