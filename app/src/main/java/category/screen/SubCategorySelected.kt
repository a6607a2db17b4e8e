/*
 * Pairs a Subcategory with a categoryRecoPredictionId, which may be null, as a ToggleEvent.
 */
package category.screen

import fr.ixvator.core.categories.Subcategory

public data class SubCategorySelected(
    val subcategory: Subcategory,
    val categoryRecoPredictionId: String?,
) : ToggleEvent()
