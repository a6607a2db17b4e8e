/*
 * Represents a parcelable variant as a set of options plus overrides, reading its stock from the
 * overrides' stock_quantity attribute.
 */
package fr.ixvator.libraries.advariants.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelnoZa(
    val id: String,
    val options: Set<WelnoZaOption>,
    val overrides: WelnoZaOverrides,
    val default: Boolean = false,
) : Parcelable {
    val stock: Int
        get() {
            val attribute = overrides.attributes.find { it.key == "stock_quantity" }
            // A missing or non-numeric value gives 1, so the variant counts as available.
            return attribute?.value?.toIntOrNull() ?: 1
        }

    val isAvailable: Boolean
        get() = stock > 0

    operator fun contains(option: WelnoZaOption): Boolean {
        // Matches on field and option ids, not full equality.
        return options.any { it.fieldId == option.fieldId && it.optionId == option.optionId }
    }

    override fun toString(): String {
        return "$id[q=$stock${if (default) ":*" else ""}]"
    }
}
