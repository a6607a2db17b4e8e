/*
 * Provides the single shared instance for the first warning-message option, pairing option 1's
 * label resource with the first icon from IconProvider.
 */
package app.chat.ui2;

import booking.BookingAttendeesModel;

import app.fenlelio.IconProvider;

public final class FirstOptionItem extends IconOptionItem {

    public static final FirstOptionItem INSTANCE = new FirstOptionItem(R.string.message_warning_message_option_1, IconProvider.firstOptionIcon());

    public FirstOptionItem(int labelRes, BookingAttendeesModel icon) {
        super(labelRes, icon);
    }
}
