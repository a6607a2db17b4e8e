/*
 * Supplies only the ad and bookmark click callbacks that ListingActions requires, with a toString
 * that labels the instance Default.
 */
package app.listing.content

data class DefaultListingInteractions(
    override val onAdClicked: (Any, Any) -> Unit,
    override val onBookmarkClicked: (Any, Any) -> Unit,
) : ListingActions {
    override fun toString(): String =
        "Default(onAdClicked=$onAdClicked, onBookmarkClicked=$onBookmarkClicked)"
}
