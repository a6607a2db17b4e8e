/*
 * Declares a Hilt entry point in the activity component for member injection of
 * JobCheckableItemModificationActivity.
 */
package fr.ixvator.quadera.modification.checkableitem;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobCheckableItemModificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobCheckableItemModificationActivity_GeneratedInjector {
  /**
   * The DI container calls this with the live activity so its injected dependencies are set before
   * it uses them.
   */
  void injectJobCheckableItemModificationActivity(
      JobCheckableItemModificationActivity jobCheckableItemModificationActivity);
}
