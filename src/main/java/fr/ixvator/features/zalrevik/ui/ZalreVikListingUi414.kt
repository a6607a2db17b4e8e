/*
 * Sends an ad id and its saved flag to the view model so the ad's saved state can be toggled.
 */
package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.ui.listing.ZalreVikAdListingViewModel

internal class ZalreVikListingUi414(private val viewModel: ZalreVikAdListingViewModel) :
    (adId: String, saved: Boolean) -> Unit {
    override fun invoke(
        adId: String,
        saved: Boolean
    ) {
        // Named arguments keep adId and saved matched to the right parameters.
        viewModel.toggleSavedAd(
            adId = adId,
            saved = saved
        )
    }
}
