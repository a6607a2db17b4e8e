package app.chat.ui2;

import booking.BookingAttendeesModel;

/**
 * Base of the option items: it pairs a string resource id with an icon model.
 */
public abstract class IconOptionItem {

    public final BookingAttendeesModel icon;
    public final int labelRes;

    public IconOptionItem(int i, BookingAttendeesModel bookingAttendeesModel) {
        this.icon = bookingAttendeesModel;
        this.labelRes = i;
    }
}
