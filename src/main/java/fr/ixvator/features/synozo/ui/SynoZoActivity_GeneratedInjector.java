package fr.ixvator.features.synozo.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SynoZoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SynoZoActivity_GeneratedInjector {
  /**
   * Entry point through which the ActivityComponent injects the members of
   * SynoZoActivity.
   */
  void injectSynoZoActivity(SynoZoActivity synoZoActivity);
}
