/*
 * Declares the member-injection method that Hilt's ActivityComponent implements, so that
 * BookingReservationActivity can have its injected fields filled when the activity is injected.
 */
package fr.ixvator.bookingreservation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookingReservationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookingReservationActivity_GeneratedInjector {
  void injectBookingReservationActivity(BookingReservationActivity bookingReservationActivity);
}
