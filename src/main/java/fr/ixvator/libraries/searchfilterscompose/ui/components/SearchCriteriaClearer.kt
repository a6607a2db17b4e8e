/*
 * Adapts onClearSearchCriteria to a (String) -> Unit callback that takes the query key to clear.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel

internal class SearchCriteriaClearer(
    private val viewModel: AbstractSearchFiltersViewModel
) : (String) -> Unit {
    override fun invoke(queryKey: String) = viewModel.onClearSearchCriteria(queryKey)
}
