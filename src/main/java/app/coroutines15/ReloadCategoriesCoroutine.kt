package app.coroutines15

import category.screen.CategoriesLoaded
import category.screen.NoOpUiState
import kotlinx.collections.immutable.toImmutableList
import app.category2.AdTypeResult
import app.category2.NoAdTypes
import kotlinx.coroutines.flow.update

/**
 * Fetches the ad types from the use case and maps the result to the categories UI state.
 */
class ReloadCategoriesCoroutine(
    private val viewModel: DepositCategoryViewModel,
) {

    suspend fun reload() {
        // Each result type replaces only the categories state, leaving the other UI fields
        // untouched.
        when (val result = viewModel.depositCategoriesUseCase.getAdTypes()) {
            is AdTypeResult -> viewModel.uiState.update {
                it.copy(categoriesState = CategoriesLoaded(result.adTypes.toImmutableList()))
            }
            is NoAdTypes -> viewModel.uiState.update {
                // No ad types yields an empty UI state rather than an error.
                it.copy(categoriesState = NoOpUiState())
            }
        }
    }
}
