/*
 * Declares a Hilt entry point in the activity component; the component uses it to fill in the
 * fields of a RealEstateRentalProfileSharingActivity.
 */
package fr.ixvator.features.realestaterentalprofilesharing.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RealEstateRentalProfileSharingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RealEstateRentalProfileSharingActivity_GeneratedInjector {
  /**
   * The activity component implements this method, and calling it runs member injection on the
   * activity passed in.
   */
  void injectRealEstateRentalProfileSharingActivity(
      RealEstateRentalProfileSharingActivity realEstateRentalProfileSharingActivity);
}
