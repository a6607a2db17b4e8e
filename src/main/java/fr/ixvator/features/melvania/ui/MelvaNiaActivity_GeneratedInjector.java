/*
 * Declares the Hilt entry point through which the ActivityComponent fills the injected fields of a
 * MelvaNiaActivity it is handed.
 */
package fr.ixvator.features.melvania.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MelvaNiaActivity.class
)
public interface MelvaNiaActivity_GeneratedInjector {
  void injectMelvaNiaActivity(
      MelvaNiaActivity melvaNiaActivity);
}
