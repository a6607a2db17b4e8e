/*
 * Pairs a text resource with a link resource.
 */
package fr.ixvator.features.accountpartpersonaldatatreatment

import androidx.annotation.StringRes

data class UnorderedElementData(
    @StringRes val textId: Int,
    @StringRes val urlId: Int,
) {
    /**
     * Equal id pairs give equal tags, because the data class hash uses both ids.
     */
    val tag: String = hashCode().toString()
}
