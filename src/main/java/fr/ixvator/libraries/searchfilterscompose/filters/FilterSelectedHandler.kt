/*
 * Reports one filter as selected to the activity's view model; the filter must be a
 * SelectFilterUiModelValue, or the cast throws.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

internal class FilterSelectedHandler(
    private val activity: SearchFiltersSelectFilterActivity,
    private val filter: SelectFilterUiModel
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onFilterSelected(filter as SelectFilterUiModelValue)
    }
}
