package fr.ixvator.libraries.pubcommon.liberty.random

import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Use this function to get a random [LibertyAdSlot]. You can override part or all of its
 * properties.
 *
 * @see LibertyAdSlot  For the documentation for each of its properties and their role.
 */
@TestOnly
fun Random.nextLibertyAdSlot(

    pageType: LibertyPageType = LibertyPageType.entries.toTypedArray().random(this),

    libertyConfigPosition: Int = nextInt(),

    absolutePosition: Int = nextInt(),

    networkConfigurations: List<AdNetworkConfiguration> = emptyList(),

    eventListener: AdSlotEventListener = object : AdSlotEventListener {},

    categoryId: String = nextString()
): LibertyAdSlot = LibertyAdSlot(
    pageType = pageType,
    networkConfigurations = networkConfigurations,
    eventListener = eventListener,
    libertyConfigPosition = libertyConfigPosition,
    absolutePosition = absolutePosition,
    categoryId = categoryId
)
