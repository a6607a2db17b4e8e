/*
 * Turns a plain SaveAdEvent callback into a suspend function type and passes each event on
 * unchanged.
 */
package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.ui.listing.SaveAdEvent

internal class ZalreVikListingUi21(
    private val onAdSaved: (SaveAdEvent) -> Unit
) : suspend (SaveAdEvent) -> Unit {
    override suspend operator fun invoke(event: SaveAdEvent) {
        onAdSaved(event)
    }
}
