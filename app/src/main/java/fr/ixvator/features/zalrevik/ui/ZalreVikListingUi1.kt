/*
 * Holds a SaveAdEvent lambda that ignores the event and does nothing.
 */
package fr.ixvator.features.zalrevik.ui

import fr.ixvator.features.zalrevik.ui.listing.SaveAdEvent

internal val ZalreVikListingUi1 = { _: SaveAdEvent -> }
