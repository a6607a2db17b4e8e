package fr.ixvator.libraries.pubsponsoredviews.extensions

import android.graphics.Color
import androidx.annotation.ColorInt
import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.pubsponsoredviews.compose.SponsoredSectionCTAButtonException

/**
 * Crop Strings according to a max length allowed
 *
 * @param textMaxSize input size for the string max length
 * @return cropped String or first formatted input String value
 */
internal fun String.cropStringAt(textMaxSize: Int): String {
    // The input is returned unchanged when its length is at most textMaxSize.
    var string = this
    if (string.length > textMaxSize) {
        // Reporting oversized input keeps a record of the cropping, because the cropping itself is
        // hidden from the user.
        logger.report(
            SponsoredSectionCTAButtonException(
                "The string is bigger than expected (" + textMaxSize + "), " +
                    "his value is : " + string
            )
        )
        // The result is textMaxSize + 2 characters long, because textMaxSize - 1 characters are
        // kept and three dots are added. For example, "abcdefgh" with a size of 5 gives "abcd...".
        // A textMaxSize of 0 makes the end index negative and throws.
        string = string.subSequence(0, textMaxSize - 1).toString() + "..."
    }
    return string
}

/**
 * Transform A String in a Color Int otherwise null if not parsable.
 */
@ColorInt
fun String.parseColorIntOrNull(): Int? =
    try {
        // This accepts the "#RRGGBB" and "#AARRGGBB" forms and the named colors that
        // Color.parseColor supports.
        Color.parseColor(this)
    } catch (e: RuntimeException) {
        null
    }
