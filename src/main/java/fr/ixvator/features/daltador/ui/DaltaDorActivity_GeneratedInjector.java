package fr.ixvator.features.daltador.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject DaltaDorActivity.
 */
@OriginatingElement(
    topLevelClass = DaltaDorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DaltaDorActivity_GeneratedInjector {
  void injectDaltaDorActivity(DaltaDorActivity activity);
}
