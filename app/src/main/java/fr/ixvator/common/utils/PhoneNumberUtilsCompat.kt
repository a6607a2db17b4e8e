package fr.ixvator.common.utils

import android.telephony.PhoneNumberUtils
import java.util.Locale

object PhoneNumberUtilsCompat
{
    /**
     * Formats a phone number.
     * The number is formatted according to the rules of the country. If the given number contains non-dialable characters, the resulting formatted string will contain only dialable numbers. If the given number doesn't have the country code, the phone number will be formatted according to the country of the system's default locale.
     *
     * @param phoneNumber the number to be formatted.
     * @param locale      the locale specify the country of the given phoneNumber.
     * @return the formatted number, or null if phoneNumber has no valid dialable digits.
     */
    fun formatNumber(phoneNumber: String, locale: Locale): String?
    {
        // The overload taking a country exists only from Lollipop. Older devices use the
        // single-argument version, which ignores the locale and formats by system rules.
        return if (SystemUtils.hasLollipopAndAbove()) {
            PhoneNumberUtils.formatNumber(phoneNumber, locale.country)
        } else {
            PhoneNumberUtils.formatNumber(phoneNumber)
        }
    }
}
