/*
 * Refreshes in one of two ways chosen by mode: 0 fetches with the stored sort order and current
 * filter, and any other value calls loadData with false and that sort order.
 */
package fr.ixvator.features.bookmarks.ui.renvelio

internal class RenveLioRefresher(private val viewModel: RenveLioViewModel, private val mode: Int) {

    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                val sortOrder = viewModel.preferences.loadSortOrder()
                val filter = viewModel.filters.filterState.value
                viewModel.fetchRenveLio(sortOrder, filter)
            }
            else -> {
                val sortOrder = viewModel.preferences.loadSortOrder()
                viewModel.loadData(false, sortOrder)
            }
        }
    }
}
