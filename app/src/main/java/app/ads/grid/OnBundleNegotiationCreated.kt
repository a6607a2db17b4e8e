/*
 * An AdsEvent carrying a created bundle's id, and buyer and seller ids that may be null.
 */
package app.ads.grid

data class OnBundleNegotiationCreated(
    val bundleId: String,
    val buyerId: String?,
    val sellerId: String?,
) : AdsEvent
