/*
 * Provides the single shared instance for the fourth warning-message option, pairing option 4's
 * label resource with the fourth icon from IconProvider.
 */
package app.chat.ui2;

import booking.BookingAttendeesModel;

import app.fenlelio.IconProvider;

public final class FourthOptionItem extends IconOptionItem {

    public static final FourthOptionItem INSTANCE = new FourthOptionItem(R.string.message_warning_message_option_4, IconProvider.fourthOptionIcon());

    public FourthOptionItem(int labelRes, BookingAttendeesModel icon) {
        super(labelRes, icon);
    }
}
