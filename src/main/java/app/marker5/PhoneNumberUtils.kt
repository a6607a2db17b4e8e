/*
 * Checks whether a phone string is a French mobile number and formats a postal address on one
 * line. The check first rewrites a leading "00" or pads a bare nine-digit number with "0", then
 * requires a "06" or "07" prefix and passes the trimmed text to isValidPhoneNumber.
 */
package app.marker5

import app.address.PostalAddress
import app.phone.isValidPhoneNumber
import app.phone.startsWithAny
import com.google.android.gms.maps.model.LatLng

val FRENCH_PREFIXES = listOf("06", "07")
val PARIS_COORDINATES = LatLng(48.8566, 2.3522)

fun isValidFrenchPhone(phoneNumber: String?): Boolean {
    // A null number is rejected at once.
    val phoneNumber = phoneNumber ?: return false
    val formattedNumber = when {
        // For "0033612345678", only the first "00" is replaced, giving "033612345678". That then
        // fails the prefix test.
        phoneNumber.startsWithAny("00") -> {
            phoneNumber.replaceFirst("00", "0")
        }

        // Spaces are ignored only for the length count. So "6 12 34 56 78" becomes "06 12 34 56
        // 78", and the prefix test below still sees the spaces.
        phoneNumber.replace(" ", "").length == 9 && !phoneNumber.startsWithAny("0") -> {
            "0$phoneNumber"
        }

        else -> phoneNumber
    }
    // Trimming first means leading blanks cannot break the prefix check.
    return with(formattedNumber.trim()) {
        startsWithAny(*FRENCH_PREFIXES.toTypedArray()) &&
                isValidPhoneNumber(trim())
    }
}

fun PostalAddress.formatAddress(): String {
    return "$street, $zipcode $city"
}
