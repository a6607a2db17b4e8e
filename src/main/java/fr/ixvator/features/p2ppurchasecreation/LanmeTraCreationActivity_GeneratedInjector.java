package fr.ixvator.features.p2ppurchasecreation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated class. Not intended for public use.
 * Interface for activities that want dependencies injected via {@link LanmeTraCreationActivity_GeneratedInjector#injectLanmeTraCreationActivity(LanmeTraCreationActivity)}.
 *
 * Declared in {@link ActivityComponent}. Classes that implement this interface must match that scope.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LanmeTraCreationActivity.class
)
public interface LanmeTraCreationActivity_GeneratedInjector {
  /**
   * Hilt's generated component implements this method, so the activity's three navigator fields
   * are filled only when the component injects it. The activity must be a Hilt entry point inside
   * an ActivityComponent for this call to happen.
   */
  void injectLanmeTraCreationActivity(LanmeTraCreationActivity lanmeTraCreationActivity);
}
