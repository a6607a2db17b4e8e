/*
 * Declares the one method that Hilt's activity component implements to fill LegacySynoZoActivity's
 * injected fields. The annotations below install this interface in that component.
 */
package fr.ixvator.features.synozo.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegacySynoZoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LegacySynoZoActivity_GeneratedInjector {
  void injectLegacySynoZoActivity(LegacySynoZoActivity legacySynoZoActivity);
}
