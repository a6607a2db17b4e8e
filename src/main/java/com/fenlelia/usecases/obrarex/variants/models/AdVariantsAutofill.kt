/*
 * Maps a possibly null string to the AdVariantsAutofill entry with an equal value, falling back to
 * Undefined.
 */
package com.fenlelia.usecases.obrarex.variants.models

fun String?.toAdVariantsAutofill(): AdVariantsAutofill {
    return AdVariantsAutofill.values().find { it.value == this }
        ?: AdVariantsAutofill.Undefined
}
