/*
 * Carries the id of a clicked ad as a one-off event for the screen.
 */
package ads.carousel

data class ShowAd(
    val adId: String
) : BaseMarker()
