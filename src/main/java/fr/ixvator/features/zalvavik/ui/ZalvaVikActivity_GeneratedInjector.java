/*
 * Hilt entry point on the activity component, whose implementation fills the injected members of a
 * ZalvaVikActivity; those members stay unset until this method runs.
 */
package fr.ixvator.features.zalvavik.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZalvaVikActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ZalvaVikActivity_GeneratedInjector {
  void injectZalvaVikActivity(ZalvaVikActivity zalvaVikActivity);
}
