/*
 * Wraps onUpdateEnumItemCriteria as a (String, List<String>) callback, passing the query key and
 * the selected values through unchanged.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel

internal class EnumItemCriteriaUpdater(
    private val viewModel: AbstractSearchFiltersViewModel
) : (String, List<String>) -> Unit {
    override fun invoke(queryKey: String, values: List<String>) =
        viewModel.onUpdateEnumItemCriteria(queryKey, values)
}
