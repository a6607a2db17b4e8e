/*
 * Activity-component entry point that Hilt uses to inject a RenbeLioPointMapActivity.
 * injectRenbeLioPointMapActivity receives the activity and sets its injected members.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenbeLioPointMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RenbeLioPointMapActivity_GeneratedInjector {
  void injectRenbeLioPointMapActivity(
      RenbeLioPointMapActivity renbeLioPointMapActivity);
}
