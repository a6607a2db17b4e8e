/*
 * Wraps a Locale so that equality, hashing and toString all use the string from
 * AdUiMappers.toLanguageTag; two keys with equal strings are equal.
 */
package app.locale

import app.ui4.AdUiMappers
import java.util.Locale

class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        return this === other || AdUiMappers.toLanguageTag(locale) == AdUiMappers.toLanguageTag(other.locale)
    }

    override fun hashCode(): Int = AdUiMappers.toLanguageTag(locale).hashCode()

    override fun toString(): String = AdUiMappers.toLanguageTag(locale)
}
