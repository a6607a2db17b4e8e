/*
 * Describes a parcelable field and its options; toString gives the id and comma-joined option ids,
 * e.g. size{s,m}.
 */
package fr.ixvator.libraries.advariants.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelnoZaField(
    val id: String,
    val label: String,
    val options: Set<WelnoZaOption>,
) : Parcelable {

    override fun toString(): String {
        return "$id{${options.joinToString(",") { it.optionId }}}"
    }
}
