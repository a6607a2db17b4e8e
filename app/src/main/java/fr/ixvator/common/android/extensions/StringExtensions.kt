/*
 * Parses HTML, checks email and phone patterns, and falls back on null or empty text.
 */
package fr.ixvator.common.android.extensions

import androidx.core.text.HtmlCompat
import androidx.core.util.PatternsCompat

fun String.toHtml(): CharSequence = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String?.matchesEmailRegExp(): Boolean =
    this?.let {
        PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
    } ?: false

/**
 * Requires exactly ten digits with the first being 0, and matches checks the whole string.
 */
fun String.matchesRegularPhoneNumber(): Boolean =
    "^0[0-9]{9}".toRegex().matches(this)

fun String?.getNonEmptyOrDefault(default: String) =
    this.takeIf { !isNullOrEmpty() } ?: default
