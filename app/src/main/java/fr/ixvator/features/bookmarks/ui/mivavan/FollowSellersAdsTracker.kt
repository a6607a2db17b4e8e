/*
 * One-method contract for reporting that a page was displayed.
 */
package fr.ixvator.features.bookmarks.ui.mivavan

interface FollowSellersAdsTracker {
    fun displayPage()
}
