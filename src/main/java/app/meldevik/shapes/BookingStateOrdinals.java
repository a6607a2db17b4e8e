/*
 * Builds an int table once, at class load, indexed by BookingStateUIModel ordinal, whose entries 1
 * to 5 stand for five listed states.
 */
package app.meldevik.shapes;

import app.booking.BookingStateUIModel;

// Maps booking states to switch case indices.
public abstract class BookingStateOrdinals {
    public static final int[] BOOKING_STATE_ORDINALS;

    static {
        // Sized by the state count so every ordinal is a valid index; states that are not listed
        // keep Java's default 0.
        int[] ordinals = new int[BookingStateUIModel.values().length];
        // If a named constant is missing at run time, the error is caught and its slot stays 0, so
        // the table still builds.
        try {
            ordinals[BookingStateUIModel.BOOKING_APPROVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BookingStateUIModel.BOOKING_WAITING_ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BookingStateUIModel.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BookingStateUIModel.IMPORTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BookingStateUIModel.PAST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        BOOKING_STATE_ORDINALS = ordinals;
    }
}
