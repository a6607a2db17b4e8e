/*
 * Returns, according to mode, one value derived from the captured reservation. Modes 0 to 3 pass
 * the adult, child, baby or pet count to f_2.g, and any other mode returns the day count between
 * the start and end dates as an Integer. Fields are read when invoke runs, not when the provider
 * is built.
 */
package app.booking.compose;

import fr.ixvator.features.booking.BookingReservation;

import kotlin.jvm.functions.Function0;

import java.time.temporal.ChronoUnit;

import java.time.temporal.Temporal;

public final class BookingReservationFieldProvider implements Function0 {
    public final int mode;
    public final BookingReservation reservation;

    public BookingReservationFieldProvider(final BookingReservation $reservation, final int mode) {
        this.mode = mode;
        this.reservation = $reservation;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return androidx.compose.runtime.f_2.g(this.reservation.adultCount);
            case 1:
                return androidx.compose.runtime.f_2.g(this.reservation.childCount);
            case 2:
                return androidx.compose.runtime.f_2.g(this.reservation.babyCount);
            case 3:
                return androidx.compose.runtime.f_2.g(this.reservation.petCount);
            default:
                // Number of nights between the start and end dates.
                BookingReservation booking = this.reservation;
                ChronoUnit chronoUnit = ChronoUnit.DAYS;
                Temporal startDate = booking.startDate;
                Temporal endDate = booking.endDate;
                // ChronoUnit.DAYS.between counts whole days from start to end, so a start two days
                // before the end gives 2. An end before the start gives a negative count. The long
                // result is narrowed to int before boxing.
                return Integer.valueOf((int) chronoUnit.between(startDate, endDate));
        }
    }
}
