/*
 * Makes the bindings of BookingReservationNavigatorModule available application-wide by including
 * that module in a wrapper module that Hilt installs in SingletonComponent.
 */
package fr.ixvator.bookingreservation.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = BookingReservationNavigatorModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = BookingReservationNavigatorModule.class
)
public final class HiltWrapper_BookingReservationNavigatorModule {
}
