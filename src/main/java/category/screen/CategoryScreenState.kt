package category.screen

import dranera.AdOptionsTopVisibilityState
import awareness.AdOptionsAwarenessFactory
import savedraft.SaveDraftError
import suggestions.CategorySuggestionsState
import fr.ixvator.core.categories.AdType
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi

/**
 * UI state of the category screen.
 */
public data class CategoryScreenState(
    val selectedAdType: AdType?,
    val title: String?,
    val categorySuggestionsState: CategorySuggestionsState,
    val loadCategoryState: BaseUiState,
    val isSuggestedCategoryOpen: Boolean,
    val selectedSubCategory: SubcategoryWithOption?,
    val isCategoryListDisplayed: Boolean,
    // Always false; still part of equals, hashCode and toString.
    val isSubmitButtonLoading: Boolean = false,
    val adOptionsAwarenessFactory: AdOptionsAwarenessFactory?,
    val adOptionsAwarenessUi: AdOptionsAwarenessUi.Deposit?,
    val shouldShowArgusAwareness: Boolean,
    val shouldShowExitWarning: Boolean,
    val saveDraftError: SaveDraftError?,
    val realEstateTopVisibilityState: AdOptionsTopVisibilityState?,
    val categoryRecoPredictionId: String?,
)
