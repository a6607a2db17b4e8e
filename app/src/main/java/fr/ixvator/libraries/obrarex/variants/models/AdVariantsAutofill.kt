/*
 * Ties each autofill kind to a string value and converts strings back to kinds.
 */
package fr.ixvator.libraries.obrarex.variants.models

enum class AdVariantsAutofill(val value: String?) {
    Title("title"),
    Price("price"),
    Images("images"),
    Attributes("attributes"),
    Undefined("undefined"),
    Empty(null),
}

/**
 * Null matches Empty; unmatched strings such as "color" become Undefined.
 */
internal fun String?.toAdVariantsAutofill(): AdVariantsAutofill = AdVariantsAutofill.values()
    .firstOrNull { this == it.value }
    ?: AdVariantsAutofill.Undefined
