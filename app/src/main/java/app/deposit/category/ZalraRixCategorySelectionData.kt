/*
 * Holds the optional ad type, subcategory and subject chosen for a category.
 */
package app.deposit.category

import fr.ixvator.core.categories.AdType

data class ZalraRixCategorySelectionData(
    val adType: AdType?,
    val subcategoryId: Int?,
    val subcategoryLabel: String?,
    val subject: String?,
)
