/*
 * Declares the member-injection method that Hilt's ActivityComponent implements, so that
 * OldBookingReservationActivity can have its injected fields filled when the activity is injected.
 */
package fr.ixvator.bookingreservation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldBookingReservationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OldBookingReservationActivity_GeneratedInjector {
  void injectOldBookingReservationActivity(OldBookingReservationActivity oldBookingReservationActivity);
}
