/*
 * Turns a clicked item's index into a call to the listing view model's item-click handler.
 */
package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.ui.listing.ZalreVikAdListingViewModel

internal class ZalreVikListingUi411(private val viewModel: ZalreVikAdListingViewModel) :
    (index: Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.onItemClicked(index)
    }
}
