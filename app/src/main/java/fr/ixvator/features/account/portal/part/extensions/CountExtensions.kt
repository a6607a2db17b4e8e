package fr.ixvator.features.account.portal.part.extensions

import android.content.res.Resources
import androidx.annotation.PluralsRes
import java.util.IllegalFormatConversionException

/**
 * Caps the string representation of a value of type `Int` at 99. If it is at most 99,
 * return the value as string, or an empty string when it is not positive. Else return the string "99+".
 *
 * @return String
 */
internal fun Int.toCountString(): String {
    // Zero and negative counts give an empty string, so no badge text is shown.
    return when {
        this <= 0 -> ""
        this > 99 -> "99+"
        else -> toString()
    }
}

/**
 * The count is first passed as the capped string, so a plural text with "%s" shows "99+" above 99
 * while the plural form still follows the real quantity.
 */
internal fun Resources.getCountQuantityString(@PluralsRes resId: Int, quantity: Int): String =
    runCatching {
        this.getQuantityString(resId, quantity, quantity.toCountString())
    }.recover {
        // Try again with non-custom int, if there is no "%s" in string but only "%d" then getQuantityString will throw an IllegalFormatConversionException
        if (it is IllegalFormatConversionException) {
            // A "%d" placeholder cannot take a string, so the raw int is passed and no cap is
            // applied.
            this.getQuantityString(resId, quantity, quantity)
        } else {
            // Any other failure falls back to the string without format arguments
            this.getQuantityString(resId, quantity)
        }
    }.getOrThrow()
