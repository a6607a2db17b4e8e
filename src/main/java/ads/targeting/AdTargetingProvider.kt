/*
 * Builds an ad request by configuring one shared SelectableItem with the debug flag from the
 * current context and the slot's key and position, then returning that item as the AdSlot.
 */
package ads.targeting

import ads.config.AdConfigProvider
import ads.config.LibertixAdSlot
import ads.config.UnifiedAuctionConfigurationModel
import ads.sponsored2.SelectableItem
import app.ads.slot.AdSlot
import app.ui.compose15.DepthFirstSearch

class AdTargetingProvider(
    val targetingHolder: SelectableItem
) : AdConfigProvider {

    /**
     * Must be set before settings or buildRequest is read, otherwise requireNotNull throws
     * IllegalArgumentException.
     */
    var context: UnifiedAuctionConfigurationModel? = null
    override val settings: DepthFirstSearch
        get() = requireNotNull(context)

    override fun buildRequest(adSlot: LibertixAdSlot): AdSlot {
        val isDebug = requireNotNull(context).isDebugMode
        // apply returns the same targetingHolder on every call, so each request overwrites the
        // previous one's fields and resets adTargeting to a new empty map.
        return targetingHolder.apply {
            this.isDebugMode = isDebug
            this.adTargeting = LinkedHashMap()
            this.tag = adSlot.slotKey
            this.position = adSlot.libertyConfigPosition
        }
    }
}
