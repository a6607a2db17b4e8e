/*
 * Parcelable variant whose stock, availability and option matching derive from its fields.
 */
package fr.ixvator.libraries.obrarex.variants.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelnoZa(
    val id: String,
    val options: Set<WelnoZaOption>,
    val overrides: WelnoZaOverrides,
    val default: Boolean = false,
) : Parcelable {

    // Falls back to 1 when the stock attribute is missing or not a number
    val stock: Int
        get() = overrides.attributes.firstOrNull { it.key == "stock_quantity" }?.value?.toIntOrNull() ?: 1

    /**
     * A "stock_quantity" of "0" makes this false; a missing attribute makes it true.
     */
    val isAvailable: Boolean
        get() = stock > 0

    /**
     * Compares only fieldId and optionId, not whole option equality.
     */
    operator fun contains(option: WelnoZaOption): Boolean = options.any {
        it.fieldId == option.fieldId && it.optionId == option.optionId
    }

    /**
     * "v1" with stock 3 and default set prints "v1[q=3:*]".
     */
    override fun toString(): String = "$id[q=$stock${if (default) ":*" else ""}]"
}
