package categoryfilter

import fr.ixvator.libraries.bdcui.compose.categoryfilters.CategoryFilterItem
import fr.ixvator.libraries.bdcui.compose.categoryfilters.CategoryFilterState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves the name of each category id and stores the resulting [CategoryFilterState]
 * under the "category_filter_state" key of the view model's saved state handle.
 */
class LoadCategoryFilterItemsCoroutine(
    val viewModel: CategoryFilterViewModel,
    val categoryIds: List<String>,
) {
    // Map each category's ID to a CategoryFilterItem; an unknown category fails with "Required value was null."
    suspend operator fun invoke(scope: CoroutineScope) {
        // Items keep the order of categoryIds, and an empty list stores an empty state. If any
        // lookup fails, the exception is thrown before set, so the previous state remains.
        viewModel.savedStateHandle.set(
            "category_filter_state",
            CategoryFilterState(
                categoryIds.map { categoryId ->
                    CategoryFilterItem(
                        categoryId,
                        requireNotNull(viewModel.categoryRepository.getCategoryById(categoryId)?.name),
                    )
                }.toImmutableList()
            )
        )
    }
}
