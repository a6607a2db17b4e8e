/*
 * Parcelable field grouping a label, selectable options and autofill settings.
 */
package fr.ixvator.libraries.obrarex.variants.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelnoZaField(
    val id: String,
    val label: String,
    val options: Set<WelnoZaOption>,
    val autofill: AdVariantsAutofill,
) : Parcelable {

    /**
     * Field "size" with options "s" and "m" prints "size{s,m}".
     */
    override fun toString(): String = "$id{${options.joinToString(separator = ",") { it.optionId }}}"
}
