/*
 * Passes the last index that the caller supplies to the listing view model's next-page loader.
 */
package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.ui.listing.ZalreVikAdListingViewModel

internal class ZalreVikListingUi412(private val viewModel: ZalreVikAdListingViewModel) :
    (lastIndex: Int) -> Unit {
    override fun invoke(lastIndex: Int) {
        viewModel.loadNextPage(lastIndex)
    }
}
