/*
 * Forwards save-search taps to the listing view model; instances compare equal by that view model.
 */
package fr.ixvator.features.searchresultcontainer

import fr.ixvator.listing.viewmodel.ListingViewModel

internal data class OnSaveSearchClicked(private val viewModel: ListingViewModel) : () -> Unit {
    override fun invoke() = viewModel.onSaveSearchClicked()
}
