/*
 * Turns a normalized score into a rating out of MAX_RATING, formatted in a locale built from a
 * string resource.
 */
package com.fenlelia.trust.common.core.util

import android.content.Context
import com.fenlelia.trust.common.core.R
import java.util.Locale

object TrustFormatUtils {

    const val MAX_RATING = 10

    fun formatScore(context: Context, normalizedScore: Float?): String {
        val score = normalizedScore ?: 0f
        val roundedScore = Math.round(score * 100f) / 100f
        // A score rounding to 1.00, such as 0.996, prints "10" instead of "10.0"; a null score is
        // treated as 0.
        return if (roundedScore == 1f) {
            MAX_RATING.toString()
        } else {
            String.format(getLocale(context), "%.1f", (score * MAX_RATING))
        }
    }

    @Suppress("DEPRECATION")
    internal fun getLocale(context: Context): Locale =
        Locale(context.resources.getString(R.string.trust_locale))
}
