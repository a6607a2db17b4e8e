/*
 * Provides the single shared instance for the third warning-message option, pairing option 3's
 * label resource with the third icon from IconProvider.
 */
package app.chat.ui2;

import booking.BookingAttendeesModel;

import app.fenlelio.IconProvider;

public final class ThirdOptionItem extends IconOptionItem {

    public static final ThirdOptionItem INSTANCE = new ThirdOptionItem(R.string.message_warning_message_option_3, IconProvider.thirdOptionIcon());

    public ThirdOptionItem(int labelRes, BookingAttendeesModel icon) {
        super(labelRes, icon);
    }
}
