/*
 * Passes a Feature and its selected range values to the view model's onUpdateRanges, exposed as a
 * (Feature, List<String>) -> Unit callback.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import fr.ixvator.repositories.formsdata.entities.Feature

internal class RangesUpdater(
    private val viewModel: AbstractSearchFiltersViewModel
) : (Feature, List<String>) -> Unit {
    override fun invoke(featureKey: Feature, values: List<String>) =
        viewModel.onUpdateRanges(featureKey, values)
}
