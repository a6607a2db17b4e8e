/*
 * Defines a pluggable recent-searches UI. The caller passes an optional Filter, which is either a
 * keyword or a category, and receives the picked search as a SearchRequestModel through onSearch.
 */
package fr.ixvator.features.recentsearches

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel

interface RecentSearchesNavigator {

    /**
     * Sealed with exactly two data-class cases, so a `when` over Filter can be exhaustive.
     */
    sealed interface Filter {
        data class Keyword(val keyword: String) : Filter
        data class Category(val categoryId: CategoryId) : Filter
    }

    @Composable
    fun Composable(
        filter: Filter?,
        onSearch: (SearchRequestModel) -> Unit,
        modifier: Modifier,
        contentPadding: PaddingValues
    )
}
