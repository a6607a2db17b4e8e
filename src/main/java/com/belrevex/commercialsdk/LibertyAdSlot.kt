package com.belrevex.commercialsdk

import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener

/**
 * This class represents a single instance of an ad slot.
 * You have to provide the following parameters.
 *
 * @param pageType
 *      the type of page on which this slot is on, this parameter is mandatory
 * @param networkConfigurations
 *      the list of network-configurations to be used when creating this ad-slot
 * @param eventListener
 *      a listener for events broadcasted from this ad-slot
 * @param libertyConfigPosition
 *      the liberty configuration position of the given ad-slot
 *
 * @note
 *      The default value of [absolutePosition] is same as [libertyConfigPosition]
 * */
data class LibertyAdSlot (
    val pageType: LibertyPageType,
    val networkConfigurations: List<AdNetworkConfiguration>,
    val eventListener: AdSlotEventListener,
    val libertyConfigPosition: Int,
    val absolutePosition: Int = libertyConfigPosition,
    val categoryId: String = "*",
    val cacheKey: String = "",
    val requestAdOnCreation: Boolean = true,
) {

    /**
     * True for the listed search-result page types and PAGE_SEARCH; every other page type gives
     * false.
     */
    val isSrp : Boolean = SRP_PAGE_TYPES.contains(pageType)
    /**
     * Equal slots give equal keys, since every field is joined with ";". Example: page
     * PAGE_SEARCH, category "*", positions 3 and 3, empty cache key give "PAGE_SEARCH;*;3;3;".
     * Fields containing ";" can make two different slots share a key.
     */
    val uniqueHashKey = "${pageType.name};$categoryId;$absolutePosition;$libertyConfigPosition;$cacheKey"

    private companion object {
        /**
         * Only read by isSrp, which is computed once when the slot is created.
         */
        val SRP_PAGE_TYPES = listOf(
            LibertyPageType.PAGE_ATTR_SRP_B,
            LibertyPageType.PAGE_ATTR_SRP_S,
            LibertyPageType.PAGE_ATTR_ZSRP_B,
            LibertyPageType.PAGE_ATTR_ZSRP_S,
            LibertyPageType.PAGE_ATTR_LSRP_B,
            LibertyPageType.PAGE_ATTR_LSRP_S,
            LibertyPageType.PAGE_SEARCH
        )
    }
}
