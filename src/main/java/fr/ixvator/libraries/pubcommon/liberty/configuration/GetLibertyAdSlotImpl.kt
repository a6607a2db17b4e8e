/*
 * Creates a LibertyAdSlot by passing every argument straight to its constructor, with no checks or
 * defaults.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import javax.inject.Inject

class GetLibertyAdSlotImpl @Inject constructor() : GetLibertyAdSlot {
    /**
     * The constructor takes the arguments in a different order than invoke, with
     * libertyConfigPosition before absolutePosition. Swapping those two Ints would still compile,
     * so keep the order as written.
     */
    override fun invoke(
        cacheKey: String,
        pageType: LibertyPageType,
        absolutePosition: Int,
        libertyConfigPosition: Int,
        networkConfigurations: List<AdNetworkConfiguration>,
        eventListener: AdSlotEventListener,
        categoryId: String
    ): LibertyAdSlot = LibertyAdSlot(
        pageType,
        networkConfigurations,
        eventListener,
        libertyConfigPosition,
        absolutePosition,
        categoryId,
        cacheKey
    )
}
