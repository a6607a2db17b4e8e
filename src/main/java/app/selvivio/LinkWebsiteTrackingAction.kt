/*
 * Records a click on the pro store front's website link: a shop action is logged first, and the
 * value it returns is passed to the sender as a navigation click.
 */
package app.selvivio

import kotlinx.coroutines.CoroutineScope
import app.coroutines2.ShopTracker
import analytics.event.ActionKind

class LinkWebsiteTrackingAction(
    val tracker: ShopTracker,
    val storeId: Int,
    val pageNumber: Int,
    val startTime: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The store id is sent as its decimal text, alongside the page number and start time from
        // the constructor.
        val shopEventValue = tracker.trackShopAction(
            "link_website_pro",
            "redirect_website_pro",
            storeId.toString(),
            pageNumber,
            startTime = startTime,
        )
        tracker.sender.trackClick(
            "pro_public_section-store_front-link_website_pro",
            "pro",
            shopEventValue,
            ActionKind.NAVIGATION
        )
    }
}
