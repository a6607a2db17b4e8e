/*
 * Completes a search request before use: it falls back to the All category when none is set and
 * always marks the request as bundleable.
 */
package app.search.filters3

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel

class PrepareSearchRequest(private val viewModel: SearchViewModel) : suspend (SearchRequestModel) -> Unit {
    override suspend operator fun invoke(searchRequestModel: SearchRequestModel) {
        if (searchRequestModel.category == null) {
            val category = viewModel.categoryRepository.getCategory(CategoryId.All)
            searchRequestModel.category = category
        }
        // toMutableMap copies the map, so the earlier enumFilters object is left unchanged; any
        // existing is_bundleable entry is overwritten.
        searchRequestModel.enumFilters = searchRequestModel.enumFilters.toMutableMap().also { it["is_bundleable"] = listOf("true") }
    }
}
