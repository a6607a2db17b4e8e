/*
 * Extension helpers that turn a string into HTML spans, parse its leading whole-number part into a
 * Long with a fallback, and change its case by locale.
 */
package io.didomi.sdk.common.extension

import android.os.Build
import android.text.Html
import android.text.Spanned
import io.didomi.sdk.resources.StringTransformation
import java.util.Locale

fun String.toHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

fun String?.toSafeLong(defaultValue: Long = -1L): Long {
    return try {
        // Cuts at the first dot, then at the first comma, so "12.5" gives 12 and "3,7" gives 3;
        // null or unparsable text returns defaultValue.
        this?.substringBefore(".")?.substringBefore(",")?.toLong() ?: defaultValue
    } catch (e: NumberFormatException) {
        defaultValue
    }
}

fun String?.transform(transformation: StringTransformation, locale: Locale): String {
    return when {
        isNullOrBlank() -> ""
        transformation == StringTransformation.UPPER_CASE -> this.uppercase(locale)
        transformation == StringTransformation.LOWER_CASE -> this.lowercase(locale)
        else -> this.toString()
    }
}
