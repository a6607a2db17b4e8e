package categoryfilter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.category.repository.CategoryRepository
import fr.ixvator.libraries.bdcui.compose.categoryfilters.CategoryFilterState
import kotlinx.coroutines.flow.StateFlow

/**
 * `ViewModel` that exposes the [CategoryFilterState] kept in the [SavedStateHandle] as a
 * [StateFlow].
 *
 * @param savedStateHandle [SavedStateHandle] holding the state under the key `category_filter_state`.
 * @param categoryRepository source used to resolve category names.
 */
class CategoryFilterViewModel(
    val savedStateHandle: SavedStateHandle,
    val categoryRepository: CategoryRepository,
) : ViewModel() {
    // Emits the latest state stored under the saved state key
    val filterState: StateFlow<CategoryFilterState> = savedStateHandle
        .getStateFlow("category_filter_state", CategoryFilterState())
}
