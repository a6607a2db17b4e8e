/*
 * Holds the id of one ad to open, posted as an action event.
 */
package app.bookmarks.mivavan

internal data class ShowMivaVanAd(val adId: String) : SellerAdsBase()
