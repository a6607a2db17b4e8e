package fr.ixvator.libraries.searchfilters.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.searchfilters.ShowSelectedCategoryState
import fr.ixvator.libraries.searchfilters.categories.toFormattedString

/**
 * List section displaying the currently selected category.
 *
 * Tapping the entry invokes [onCategoriesClicked] with the search request's model id
 * and the currently selected category. A divider is rendered after the entry.
 */
internal class SearchFiltersCategoryItem(
    private val state: ShowSelectedCategoryState,
    private val onCategoriesClicked: (Long, Category) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The label is formatted from the current Context on each recomposition, so it follows
        // locale or configuration changes.
        CategoriesEntry(
            label = toFormattedString(state.selectedCategory, LocalContext.current),
            onClick = { onCategoriesClicked(state.searchRequestModelId, state.selectedCategory) },
        )
        // The divider sits inside the same lazy item, so it scrolls and is removed together with
        // the entry.
        SearchFiltersDivider()
    }
}
