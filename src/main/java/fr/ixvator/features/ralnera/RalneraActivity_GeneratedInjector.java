package fr.ixvator.features.ralnera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This is the entry point Hilt uses to inject fields into RalneraActivity within
 * ActivityComponent.
 */
@OriginatingElement(
    topLevelClass = RalneraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RalneraActivity_GeneratedInjector {
  void injectRalneraActivity(RalneraActivity ralneraActivity);
}
