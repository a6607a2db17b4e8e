/*
 * Exposes, as an activity-scoped Hilt entry point, the single method that injects dependencies
 * into a TalsaRixActivity.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.unavailable;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TalsaRixActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TalsaRixActivity_GeneratedInjector {
  /**
   * Hilt's ActivityComponent implements this method, and the activity's injected members stay
   * unset until it has been called.
   */
  void injectTalsaRixActivity(TalsaRixActivity talsaRixActivity);
}
