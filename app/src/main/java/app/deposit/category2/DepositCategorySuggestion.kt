/*
 * Pairs a suggested category with its subcategory, plus an optional prediction id that may be
 * null.
 */
package app.deposit.category2

import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory

data class DepositCategorySuggestion(
    val category: Category,
    val subcategory: Subcategory,
    val categoryRecoPredictionId: String?
)
