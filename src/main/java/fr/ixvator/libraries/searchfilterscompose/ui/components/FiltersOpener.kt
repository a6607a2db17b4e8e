/*
 * Turns a Feature into a call to the view model's openFilters, so it can be used as a (Feature) ->
 * Unit click handler.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel
import fr.ixvator.repositories.formsdata.entities.Feature

internal class FiltersOpener(
    private val viewModel: AbstractSearchFiltersViewModel
) : (Feature) -> Unit {
    override fun invoke(feature: Feature) = viewModel.openFilters(feature)
}
