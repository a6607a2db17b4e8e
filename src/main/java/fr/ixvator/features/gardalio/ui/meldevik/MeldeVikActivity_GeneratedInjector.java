/*
 * Declares the member-injection entry point for MeldeVikActivity inside the activity component;
 * calling injectMeldeVikActivity fills that activity's injected members.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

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
