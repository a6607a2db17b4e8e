/*
 * Declares the Hilt entry point that the activity component implements, whose one method fills the
 * injected members of a TorteNiaActivity passed to it.
 */
package fr.ixvator.features.tortenia.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TorteNiaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TorteNiaActivity_GeneratedInjector {
  void injectTorteNiaActivity(TorteNiaActivity torteNiaActivity);
}
