/*
 * Sends each emitted location to the view model. Nothing happens when subcategoryId is null, and
 * emit returns early when isVacationRentals is null.
 */
package fr.ixvator.features.obvenex.ui.pages.location

import kotlinx.coroutines.flow.FlowCollector

private class LocationSubcategoryCollector(
    private val subcategoryId: Int?,
    private val viewModel: LocationViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        subcategoryId?.let {
            viewModel.onLocationChanged(value, it, viewModel.isVacationRentals ?: return)
        }
    }
}
