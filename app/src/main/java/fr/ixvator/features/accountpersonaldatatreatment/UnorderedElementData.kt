package fr.ixvator.features.accountpersonaldatatreatment

import androidx.annotation.StringRes

/**
 * @param textId Text resource id.
 * @param urlId Internet url resource id.
 */
data class UnorderedElementData(
    @StringRes val textId: Int,
    @StringRes val urlId: Int
) {
    /**
     * Computed once at construction from the data-class hash of textId and urlId, so equal pairs
     * share a tag and the value cannot collide-proof distinct elements.
     */
    val tag: String = hashCode().toString()
}
