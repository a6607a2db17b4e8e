/*
 * Provides the single shared instance for the second warning-message option; unlike the other
 * options, its icon is built directly from a drawable resource id.
 */
package app.chat.ui2;

import booking.BookingAttendeesModel;

public final class SecondOptionItem extends IconOptionItem {

    public static final SecondOptionItem INSTANCE = new SecondOptionItem(R.string.message_warning_message_option_2, new BookingAttendeesModel(com.salesforce.marketingcloud.notifications.R.drawable.applozic_ic_more_vert_24));

    public SecondOptionItem(int labelRes, BookingAttendeesModel icon) {
        super(labelRes, icon);
    }
}
