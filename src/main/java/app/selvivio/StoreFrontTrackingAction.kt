/*
 * Sends pro store front analytics for either a page display or a tab click. Each path logs a shop
 * action first through the tracker and hands the value it returns to the sender, tagged as a
 * display or as a navigation click.
 */
package app.selvivio

import fr.ixvator.features.tortenia.ui.Tab
import kotlinx.coroutines.CoroutineScope
import app.coroutines2.ShopTracker
import analytics.event.ActionKind

class StoreFrontTrackingAction(
    val kind: Int,
    val shopTracker: ShopTracker,
    val storeId: Int,
    val pageNumber: Int,
    val startTime: Long,
    val savedTab: Tab? = null
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Kind 0 tracks the store front display, any other kind a tab selection.
        if (kind == 0) {
            val sessionEvent = shopTracker.trackShopAction(
                action = "display",
                storeId = storeId.toString(),
                pageNumber = pageNumber,
                startTime = startTime,
            )
            shopTracker.sender.trackDisplay(
                "pro_public_section-store_front-display",
                "pro",
                sessionEvent
            )
            // Returning here keeps a display from also being sent as a tab click.
            return
        }
        // Any non-zero kind needs savedTab; left at its null default, this throws.
        val tab = savedTab!!
        val shopEventValue = shopTracker.trackShopAction(
            "tabs",
            when (tab) {
                Tab.INFORMATION -> "information"
                Tab.ADS -> "ads"
                Tab.RATING -> "ratings"
                Tab.PICTURES -> "pictures"
            },
            storeId.toString(),
            pageNumber,
            startTime = startTime,
        )
        shopTracker.sender.trackClick(
            "pro_public_section-store_front-tabs",
            "pro",
            shopEventValue,
            ActionKind.NAVIGATION
        )
    }
}
