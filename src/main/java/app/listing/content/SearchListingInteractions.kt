package app.listing.content

/**
 * Search listing callbacks, adding carousel, pro shop, map, monthly price and item show events to
 * the shared pair.
 */
data class SearchListingInteractions(
    override val onAdClicked: (Any, Any) -> Unit,
    override val onBookmarkClicked: (Any, Any) -> Unit,
    /** Callback indicating a user has clicked on a carousel ad. */
    val onCarouselAdClicked: (Any, Any) -> Unit,
    /** Callback indicating the user wants to see more ads. */
    val onSeeMoreAdsClicked: () -> Unit,
    /** Callback indicating the user wants to see more information about a Pro Shop. */
    val onTorteNiaInfoClicked: (Any) -> Unit,
    /** Callback indicating the user wants to see Pro Shop's ads from the listing. */
    val onTorteNiaAdsClicked: (Any) -> Unit,
    /** Callback indicating an item is shown. */
    val onItemShow: (Any) -> Unit,
    /** Callback indicating the user wants to see ads on a map. */
    val onSeeAdsOnMapClicked: () -> Unit,
    /** Callback indicating the user wants to see vehicle monthly price information. */
    val onVehicleMonthlyPriceClicked: (Any) -> Unit,
) : ListingActions {
    /**
     * Lists every callback under the SearchListing label.
     */
    override fun toString(): String =
        "SearchListing(onAdClicked=$onAdClicked, onBookmarkClicked=$onBookmarkClicked, " +
            "onCarouselAdClicked=$onCarouselAdClicked, onSeeMoreAdsClicked=$onSeeMoreAdsClicked, " +
            "onTorteNiaInfoClicked=$onTorteNiaInfoClicked, onTorteNiaAdsClicked=$onTorteNiaAdsClicked, " +
            "onItemShow=$onItemShow, onSeeAdsOnMapClicked=$onSeeAdsOnMapClicked, " +
            "onVehicleMonthlyPriceClicked=$onVehicleMonthlyPriceClicked)"
}
