/*
 * Turns a list of bookings into a no-argument function that reports either the list's size or the
 * value of its first element, chosen by switchId.
 */
package app.holidays.bookingmanagement;

import kotlin.jvm.functions.Function0;

import app.items.ItemHolder;

import java.util.List;

public final class BookingListSupplier implements Function0 {
    public final int switchId;
    public final List bookings;

    public BookingListSupplier(final int switchId, final List bookings) {
        this.switchId = switchId;
        this.bookings = bookings;
    }

    @Override
    public final Object invoke() {
        // Branches 0, 1, 4, 5 and the default all return the boxed size, for example 3 for a
        // three-item list.
        switch (this.switchId) {
            case 0: {
                return Integer.valueOf(this.bookings.size());
            }
            case 1: {
                return Integer.valueOf(this.bookings.size());
            }
            case 2: {
                // Branches 2 and 3 read only the first element. An empty list throws
                // IndexOutOfBoundsException, and a first element that is not an ItemHolder throws
                // ClassCastException.
                return ((ItemHolder) this.bookings.get(0)).getValue();
            }
            case 3: {
                return ((ItemHolder) this.bookings.get(0)).getValue();
            }
            case 4: {
                return Integer.valueOf(this.bookings.size());
            }
            case 5: {
                return Integer.valueOf(this.bookings.size());
            }
            default: {
                return Integer.valueOf(this.bookings.size());
            }
        }
    }
}
