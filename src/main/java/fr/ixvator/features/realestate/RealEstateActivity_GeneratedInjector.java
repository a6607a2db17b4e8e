/*
 * Entry point installed in ActivityComponent: calling injectRealEstateActivity on that component
 * fills the injected members of the given RealEstateActivity.
 */
package fr.ixvator.features.realestate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RealEstateActivity.class
)
public interface RealEstateActivity_GeneratedInjector {
  void injectRealEstateActivity(RealEstateActivity realEstateActivity);
}
