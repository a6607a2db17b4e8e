/*
 * Offers the listing view model's refresh as a callback with no arguments.
 */
package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.ui.listing.ZalreVikAdListingViewModel

internal class ZalreVikListingUi413(private val viewModel: ZalreVikAdListingViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
