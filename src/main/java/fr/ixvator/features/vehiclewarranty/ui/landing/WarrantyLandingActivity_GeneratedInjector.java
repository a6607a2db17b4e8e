/*
 * Declares the entry point through which Hilt's activity component injects
 * WarrantyLandingActivity, supplying its injected members from bindings in that component.
 */
package fr.ixvator.features.vehiclewarranty.ui.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WarrantyLandingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WarrantyLandingActivity_GeneratedInjector {
  void injectWarrantyLandingActivity(WarrantyLandingActivity warrantyLandingActivity);
}
