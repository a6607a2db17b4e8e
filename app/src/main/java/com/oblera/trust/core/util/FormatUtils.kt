/*
 * Formats dates, scores, comments and review counts for display, using a locale built from a
 * string resource through getLocale instead of the device default.
 */
package com.oblera.trust.core.util

import android.content.Context
import com.oblera.trust.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtils {
    const val MAX_RATING = 10

    enum class DateType {
        YEAR,
        FULL,
    }

    fun formatDate(context: Context, date: Date?, dateType: DateType = DateType.FULL): String? =
        date?.let {
            val locale = getLocale(context)
            when (dateType) {
                DateType.FULL -> DateFormat.getDateInstance(DateFormat.SHORT, locale).format(it)
                DateType.YEAR -> SimpleDateFormat("yyyy", locale).format(it)
            }
        }

    fun formatComment(comment: String?, emptyComment: String? = null) =
        if (comment.isNullOrEmpty()) emptyComment else comment

    fun formatScore(context: Context, normalizedScore: Float?): String {
        // Rounding to two decimals lets near-full scores count as full: 0.996 becomes 1.0 and
        // prints "10", not "10.0". Below that the unrounded value is used, so 0.734 prints "7.3",
        // and null prints "0.0".
        val normalizedScoreRounded = Math.round((normalizedScore ?: 0f) * 100f) / 100f

        return if (normalizedScoreRounded == 1f) {
            "$MAX_RATING"
        } else {
            val locale = getLocale(context)
            "%.1f".format(locale, MAX_RATING * (normalizedScore ?: 0f))
        }
    }

    fun formatNumberOfReviews(context: Context, numberOfReviews: Int?): String {
        // A null, zero or negative count shows the no-reviews text.
        return if (numberOfReviews != null && numberOfReviews > 0) {
            context.resources.getQuantityString(
                R.plurals.trust_number_of_reviews,
                numberOfReviews,
                numberOfReviews,
            )
        } else {
            context.resources.getString(R.string.trust_no_reviews)
        }
    }

    /**
     * Locale(String) treats the whole resource string as the language code.
     */
    private fun getLocale(context: Context) = Locale(context.resources.getString(R.string.trust_locale))
}
