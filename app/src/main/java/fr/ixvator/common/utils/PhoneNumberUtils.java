/*
 * Formats a phone number for display, letting the platform formatter handle it on Lollipop and
 * newer and grouping characters by hand on older devices.
 */
package fr.ixvator.common.utils;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class PhoneNumberUtils {

    private PhoneNumberUtils() {
        throw new UnsupportedOperationException();
    }

    public static String formatNumber(@NonNull String number, @NonNull Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return android.telephony.PhoneNumberUtils.formatNumber(number, locale.getCountry());
        } else {
            StringBuilder textBuilder = new StringBuilder();
            final int phoneNumberLength = number.length();
            int start;
            int end;
            // Walks the string two characters at a time and follows each group with a space, with
            // Math.min keeping the last odd group in bounds: "0612345678" gives "06 12 34 56 78 ",
            // "12345" gives "12 34 5 ", and an empty string gives "".
            for (int i = 0; i < phoneNumberLength; i = end) {
                start = i;
                end = i + 2;
                final String substring = number.substring(start, Math.min(end, phoneNumberLength));
                textBuilder.append(substring);
                textBuilder.append(" ");
            }
            return textBuilder.toString();
        }
    }

}
