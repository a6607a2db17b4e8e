package app.search5

import app.category3.Listing

/**
 * Listings successfully loaded with a [listing] of ads.
 */
data class Success(val listing: Listing) : UiStateSource() {

    /**
     * Exposes the loaded listing as the shared state of every ui state source.
     */
    override fun getState(): Listing = listing
}
