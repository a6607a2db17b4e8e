/*
 * Declares the hook that Hilt's activity component implements to inject
 * ParcelShipmentConfirmationActivity. Calling the method sets that activity's injected members
 * from the component's bindings.
 */
package fr.ixvator.features.renleren.shipmentconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParcelShipmentConfirmationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ParcelShipmentConfirmationActivity_GeneratedInjector {
  void injectParcelShipmentConfirmationActivity(
      ParcelShipmentConfirmationActivity parcelShipmentConfirmationActivity);
}
