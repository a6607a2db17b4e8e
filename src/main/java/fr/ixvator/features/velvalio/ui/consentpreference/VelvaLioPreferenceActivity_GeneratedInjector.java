/*
 * Declares the entry point that Hilt's activity component implements to inject members into
 * VelvaLioPreferenceActivity through injectVelvaLioPreferenceActivity.
 */
package fr.ixvator.features.velvalio.ui.consentpreference;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VelvaLioPreferenceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VelvaLioPreferenceActivity_GeneratedInjector {
  void injectVelvaLioPreferenceActivity(
      VelvaLioPreferenceActivity velvaLioPreferenceActivity);
}
