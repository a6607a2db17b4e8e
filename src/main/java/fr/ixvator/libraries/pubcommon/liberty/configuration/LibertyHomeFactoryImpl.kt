/*
 * Builds the home-page ad slots. Liberty supplies the positions inside the given range, and each
 * position becomes one PAGE_HOME slot carrying DFP CR and unified auction configurations. Both
 * configurations get the same slide custom target, so each slot is tagged with its rank among the
 * returned positions. Clicks from every slot go to the single onAdClicked callback passed by the
 * caller.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener

import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType

import javax.inject.Inject

import kotlin.ranges.IntRange

public class LibertyHomeFactoryImpl @Inject constructor(
    private val unifiedAuctionConfigurationFactory: UnifiedAuctionConfigurationFactory,
    private val dfpCrConfigurationFactory: DfpCrConfigurationFactory
) : LibertyHomeFactory {

    override fun getConfigurationList(
        pubRequest: PubRequest,
        positionRange: IntRange,
        onAdClicked: (AdData?) -> Unit,
        pubType: PubType,
        consentString: String?
    ): List<LibertyAdSlot> {
        val offsets = Liberty.getAdPositions(
            LibertyPageType.PAGE_HOME,
            "",
            positionRange
        )
        return offsets.mapIndexed { index, column ->
            val position = column.toInt()
            // Slide numbers start at 1. If Liberty returns positions 4 and 10, the slots get
            // position 4 with slide "1" and position 10 with slide "2".
            val slideIndex = index + 1

            val slideIndexCustomTargets = mapOf(
                "slide" to slideIndex.toString()
            )

            LibertyAdSlot(
                pageType = LibertyPageType.PAGE_HOME,
                configList = listOf<AdNetworkConfiguration>(
                    dfpCrConfigurationFactory.invoke(
                        pubRequest = pubRequest,
                        libertyPageType = LibertyPageType.PAGE_HOME,
                        customTargetsMap = slideIndexCustomTargets,
                        consentString = consentString
                    ),
                    unifiedAuctionConfigurationFactory.invoke(
                        pubRequest = pubRequest,
                        customTargetingMap = slideIndexCustomTargets,
                        consentString = consentString
                    )
                ),
                eventListener = object : AdSlotEventListener {
                    // Only the ad data is forwarded, and the network type and position from the
                    // SDK are dropped. The caller can therefore tell which slot was clicked only
                    // from the data itself.
                    override fun onAdClicked(
                        adType: AdNetworkType,
                        position: Int,
                        adData: AdData?
                    ) {
                        onAdClicked.invoke(adData)
                    }
                },
                postPubColumnPosition = position,
                internalPosition = position
            )
        }
    }
}
