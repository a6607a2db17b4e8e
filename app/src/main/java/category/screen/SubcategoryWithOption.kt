/*
 * Holds a Subcategory plus the isBookJourneyVisible flag; CategoryScreenState keeps one of these
 * as selectedSubCategory.
 */
package category.screen

import fr.ixvator.core.categories.Subcategory

public data class SubcategoryWithOption(
    val subcategory: Subcategory,
    val isBookJourneyVisible: Boolean,
)
