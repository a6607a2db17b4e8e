/*
 * Turns the current autocomplete selection, suggestion list and bad-address flag into the address
 * part of the details state.
 */
package app.content

import fr.ixvator.features.garnotec.ui.details.AutocompleteSelection
import kotlinx.collections.immutable.toImmutableList

internal class EstimationStateMapper(
    private val viewModel: RealEstateDetailsViewModel
) : suspend (AutocompleteSelection?, List<String>, Boolean) -> DashboardSearchMapperState {

    override suspend fun invoke(
        selection: AutocompleteSelection?,
        suggestions: List<String>,
        isAddressBad: Boolean,
    ): DashboardSearchMapperState {
        // No selection yields an empty location, which DetailsUiStateMapper counts as an
        // incomplete form; isValidForm is the inverse of isAddressBad.
        val address = selection?.address ?: ""
        return DashboardSearchMapperState(
            location = address,
            suggestions = suggestions.toImmutableList(),
            isValidForm = !isAddressBad
        )
    }
}
