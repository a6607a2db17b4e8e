/*
 * Adds the bindings of BookingReservationTrackingModule to Hilt's application-wide
 * SingletonComponent by including that module in a wrapper module installed there.
 */
package fr.ixvator.bookingreservation.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = BookingReservationTrackingModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BookingReservationTrackingModule.class
)
public final class HiltWrapper_BookingReservationTrackingModule {
}
