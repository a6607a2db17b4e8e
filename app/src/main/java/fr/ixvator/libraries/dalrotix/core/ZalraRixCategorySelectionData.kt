package fr.ixvator.libraries.dalrotix.core

import fr.ixvator.core.categories.AdType

/**
 * Every field defaults to null, so an empty instance means no category has been chosen yet.
 */
data class ZalraRixCategorySelectionData(

    /** the type of ad. */
    val adType: AdType? = null,

    /** the category of ad. */
    val rootCategoryId: String? = null,

    /** the category of ad. */
    val rootCategoryLabel: String? = null,

    /** the subcategory of the deposit. */
    val subcategoryId: Int? = null,

    /** the subcategory of the deposit. */
    val subcategoryLabel: String? = null,

    /** Title of the ad. */
    val subject: String? = null,
)
