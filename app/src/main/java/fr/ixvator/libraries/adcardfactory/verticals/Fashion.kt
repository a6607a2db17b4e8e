/*
 * Builds a fashion ad card's summary from its brand and size parameters: "size · brand" when both
 * exist, either one alone, or null.
 */
package fr.ixvator.libraries.adcardfactory.verticals

import fr.ixvator.core.ad.Ad

const val BRAND_OTHER = "autre"

internal fun Ad.setupFashionAdParams(): String? {
    val brandKeys = setOf(
        "clothing_brand",
        "baby_clothing_brand",
        "baby_equipment_brand",
        "shoe_brand",
        "watches_jewels_brand",
        "accessories_brand"
    )
    // Only the first matching brand counts, and one valued BRAND_OTHER is skipped, so a later
    // brand key can still match.
    val brand: String? = parameters.firstOrNull { brandKeys.contains(it.idKey) && it.idValue != BRAND_OTHER }?.labelValue

    val sizeKeys = setOf(
        "clothing_st",
        "baby_age",
        "shoe_size"
    )
    // E.g. labelKey "Size" and labelValue "M" give "Size M".
    val size: String? = parameters.firstOrNull { sizeKeys.contains(it.idKey) }?.let { "${it.labelKey} ${it.labelValue}" }

    return when {
        brand == null && size == null -> null
        size == null -> brand
        brand == null -> size
        else -> "$size \u00b7 $brand"
    }
}
