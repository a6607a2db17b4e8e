/*
 * Declares the Hilt entry point, installed in ActivityComponent, through which the component fills
 * BookingHostRefusalActivity's injected fields using bindings visible at activity scope.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookingHostRefusalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookingHostRefusalActivity_GeneratedInjector {
  void injectBookingHostRefusalActivity(BookingHostRefusalActivity bookingHostRefusalActivity);
}
