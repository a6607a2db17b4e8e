/*
 * Pairs a subcategory with a book-journey visibility flag that defaults to false.
 */
package fr.ixvator.features.obvenex.ui.pages.category.model

import fr.ixvator.core.categories.Subcategory

data class SubcategoryWithOption(
    val subcategory: Subcategory,
    val isBookJourneyVisible: Boolean = false
)
