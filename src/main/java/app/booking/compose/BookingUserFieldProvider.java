/*
 * Supplies one BookingUser field through f_2.j, chosen by mode. Mode 0 gives the first name, 1 the
 * last name, and any other mode the phone number formatted for France.
 */
package app.booking.compose;

import android.telephony.PhoneNumberUtils;

import fr.ixvator.features.booking.BookingUser;

import kotlin.jvm.functions.Function0;

import java.util.Locale;

public final class BookingUserFieldProvider implements Function0 {
    public final int mode;
    public final BookingUser user;

    public BookingUserFieldProvider(final BookingUser $user, final int mode) {
        this.mode = mode;
        this.user = $user;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return androidx.compose.runtime.f_2.j(this.user.firstName);
            case 1:
                return androidx.compose.runtime.f_2.j(this.user.lastName);
            default:
                String phoneNumber = this.user.phoneNumber;
                // Locale.FRANCE.getCountry() yields the ISO country code "FR", so formatting
                // follows French rules whatever the device locale is.
                String countryCode = Locale.FRANCE.getCountry();
                String formattedPhoneNumber = PhoneNumberUtils.formatNumber(phoneNumber, countryCode);
                // Falls back to the raw number when it cannot be formatted.
                return androidx.compose.runtime.f_2.j(formattedPhoneNumber != null ? formattedPhoneNumber : phoneNumber);
        }
    }
}
