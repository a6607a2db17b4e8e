/*
 * Contract for creating a LibertyAdSlot from a cache key, a page type, two separate Int positions,
 * network configurations, an event listener and a category id.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener

interface GetLibertyAdSlot {
    operator fun invoke(
        cacheKey: String,
        pageType: LibertyPageType,
        absolutePosition: Int,
        libertyConfigPosition: Int,
        networkConfigurations: List<AdNetworkConfiguration>,
        eventListener: AdSlotEventListener,
        categoryId: String
    ): LibertyAdSlot
}
