package fr.ixvator.features.obvenex.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component. Hilt calls it to inject
 * ObveNexActivity's fields once that component exists.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ObveNexActivity.class
)
public interface ObveNexActivity_GeneratedInjector {
  void injectObveNexActivity(ObveNexActivity obveNexActivity);
}
