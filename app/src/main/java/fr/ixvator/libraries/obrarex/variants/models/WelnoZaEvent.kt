/*
 * Parcelable event identified by list, variation and category ids.
 */
package fr.ixvator.libraries.obrarex.variants.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WelnoZaEvent(
    val listId: String,
    val variationId: String,
    val categoryId: String,
) : Parcelable {

    /**
     * Ids "l", "v", "c" print as "l-v-c".
     */
    override fun toString() = "$listId-$variationId-$categoryId"
}
