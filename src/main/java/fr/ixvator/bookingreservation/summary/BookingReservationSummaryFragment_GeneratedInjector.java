/*
 * Hilt entry point, installed in FragmentComponent, through which
 * BookingReservationSummaryFragment gets its members injected by passing itself to
 * injectBookingReservationSummaryFragment.
 */
package fr.ixvator.bookingreservation.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookingReservationSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookingReservationSummaryFragment_GeneratedInjector {
  void injectBookingReservationSummaryFragment(BookingReservationSummaryFragment bookingReservationSummaryFragment);
}
