/*
 * Holds one immutable snapshot of the category page: the chosen ad type and subcategory,
 * suggestion and loading states, queued error events, button flags, and nullable event fields
 * where null means nothing is pending.
 */
package fr.ixvator.features.obvenex.ui.pages.category.model

import fr.ixvator.core.categories.AdType
import fr.ixvator.features.obvenex.ui.pages.category.CategoryScreenState

/**
 * Only isSuggestedCategoryOpen lacks a default, so every construction must supply it.
 */
internal data class CategoryState(
    val selectedAdType: AdType? = null,
    val title: String? = "",
    val categoryNavigationEvent: ZalraRixCategoryNavigationEvent? = null,
    val categorySuggestionsState: CategorySuggestionsState = CategorySuggestionsState.Disabled,
    val loadCategoryState: LoadDepositCategoryState = LoadDepositCategoryState.LoadCategoryState,
    val errorEvents: List<DepositCategoryErrorEvent> = emptyList(),
    val isSuggestedCategoryOpen: Boolean,
    val showLegalMentionsEvent: Unit? = null,
    val categoryScreenState: CategoryScreenState = CategoryScreenState.EMPTY,
    val selectedSubCategory: SubcategoryWithOption? = null,
    val isCategoryListDisplayed: Boolean = false,
    val isSubmitButtonLoading: Boolean = false,
    val canResumeDraftDeposit: Boolean = false,
) {
    /**
     * This is recomputed on each read. A null subcategory gives false, and so does a subcategory
     * whose isBookJourneyVisible is true.
     */
    val isSubmitButtonEnabled: Boolean
        get() = selectedSubCategory != null && selectedSubCategory.isBookJourneyVisible.not()
}
