/*
 * Listing state that carries the result of a successful load for display.
 */
package app.listing3

data class Loaded(val result: DiscoveryListingUIResult) : ListingState()
