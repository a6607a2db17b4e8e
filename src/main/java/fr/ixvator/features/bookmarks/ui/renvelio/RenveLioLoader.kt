/*
 * Loads data in a fixed order: reads the stored sort order, calls loadData with true, then
 * re-reads the sort order and fetches with the current filter.
 */
package fr.ixvator.features.bookmarks.ui.renvelio

internal class RenveLioLoader(private val viewModel: RenveLioViewModel) {

    suspend operator fun invoke() {
        val sortOrder = viewModel.preferences.loadSortOrder()
        viewModel.loadData(true, sortOrder)

        val sortOrderFinal = viewModel.preferences.loadSortOrder()
        val filter = viewModel.filters.filterState.value
        viewModel.fetchRenveLio(sortOrderFinal, filter)
    }
}
