package fr.ixvator.pelrotix.ui.weltato;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * GENERATED CODE
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WeltaToFormActivity.class
)
public interface WeltaToFormActivity_GeneratedInjector {
  /**
   * Injects the dependencies
   */
  void injectWeltaToFormActivity(
      WeltaToFormActivity weltaToFormActivity);
}
