/*
 * Parses timestamp strings with a numeric zone offset into Date, returning null for null, empty or
 * unparseable input.
 */
package com.oblera.domain.messaging.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

fun String?.getDate(): Date? {
    var date: Date? = null
    if (this != null && this.isNotEmpty())
        try {
            // A new formatter is built on each call because SimpleDateFormat instances aren't
            // thread-safe to share.
            date = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(this)
        } catch (e: ParseException) {
            Timber.e(e, "Error parsing message date")
        }

    return date
}
