/*
 * Immutable UI state for the category page, grouping category loading, suggestions, the chosen
 * subcategory and ad type, and flags for the list, the submit button and resuming a draft.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import fr.ixvator.core.categories.AdType
import fr.ixvator.features.obvenex.ui.pages.category.model.CategorySuggestionsState
import fr.ixvator.features.obvenex.ui.pages.category.model.LoadDepositCategoryState
import fr.ixvator.features.obvenex.ui.pages.category.model.SubcategoryWithOption

internal data class CategoryScreenState(
    val title: String?,
    val initialCategoriesLoading: LoadDepositCategoryState,
    val categorySuggestionsState: CategorySuggestionsState,
    val selectedSubCategory: SubcategoryWithOption?,
    val selectedAdType: AdType?,
    val isCategoryListDisplayed: Boolean,
    val isSubmitButtonLoading: Boolean = false,
    val canResumeDraftDeposit: Boolean = false,
) {
    /**
     * Recomputed on each read: true only when a subcategory is selected and its
     * isBookJourneyVisible is false, so a null selection or a visible book journey both disable
     * submitting.
     */
    val isSubmitButtonEnabled: Boolean
        get() = selectedSubCategory != null && !selectedSubCategory.isBookJourneyVisible

    companion object {
        /**
         * Starting state: categories marked as loading, suggestions reset, nothing selected, list
         * hidden; isSubmitButtonLoading falls back to its false default.
         */
        val EMPTY = CategoryScreenState(
            title = null,
            initialCategoriesLoading = LoadDepositCategoryState.LoadCategoryState,
            categorySuggestionsState = CategorySuggestionsState.Reset,
            selectedSubCategory = null,
            selectedAdType = null,
            isCategoryListDisplayed = false,
            canResumeDraftDeposit = false,
        )
    }
}
