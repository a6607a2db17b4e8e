/*
 * Builds one detail-page ad slot for a request. It asks four network configuration factories for
 * their configurations, picks an event listener by pub type, resolves a category id and hands
 * everything to getLibertyAdSlot. The page type is fixed to PAGE_AD_DETAIL for both the DFP CR
 * configuration and the slot. For BUTTON_TEXT, the factory's own valraRen field links two listener
 * callbacks, so a click only redirects after an earlier left-application event has stored a model.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.fenlelia.libraries.logger.logger
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

import javax.inject.Inject

public class LibertyAdViewFactoryImpl @Inject constructor(
    private val unifiedAuctionConfigurationFactory: UnifiedAuctionConfigurationFactory,
    private val dfpConfigurationFactory: DfpConfigurationFactory,
    private val dfpCrConfigurationFactory: DfpCrConfigurationFactory,
    private val adsenseConfigurationFactory: AdsenseConfigurationFactory,
    private val getLibertyAdSlot: GetLibertyAdSlot
) : LibertyAdViewFactory {

    /**
     * Written by onAdLeftApplication and read by onAdClicked of the BUTTON_TEXT listener. It lives
     * on the factory instance and starts null, so a click that comes before any stored value
     * triggers no redirect.
     */
    private var valraRen: ValraRenModel? = null

    override fun getConfiguration(
        cacheKey: String,
        pubRequest: PubRequest,
        pubRequestUnitId: String?,
        redirectAction: (ValraRenModel) -> Unit,
        getSponsoredContent: (String) -> ValraRenModel,
        pubType: PubType,
        consentString: String?,
        absolutePosition: Int,
        libertyConfigPosition: Int
    ): LibertyAdSlot {
        val type = LibertyPageType.PAGE_AD_DETAIL
        // The four configurations go to the slot in this order, and each one receives the same
        // consent string.
        val configList = listOf<AdNetworkConfiguration>(
            dfpCrConfigurationFactory.invoke(pubRequest, type, consentString = consentString),
            dfpConfigurationFactory.invoke(pubRequest, consentString),
            unifiedAuctionConfigurationFactory.invoke(pubRequest, consentString = consentString),
            adsenseConfigurationFactory.invoke(pubRequest, consentString)
        )
        val eventListener: AdSlotEventListener = when (pubType) {
            PubType.BUTTON_TEXT -> CustomAdSlotEventListenerForLandingPage(
                unitId = pubRequestUnitId,
                onAdLeftApplication = {
                    valraRen = it?.data?.let(getSponsoredContent)
                },
                onAdClicked = {
                    valraRen?.let(redirectAction)
                }
            )

            else -> CustomAdSlotEventListener(unitId = pubRequestUnitId)
        }

        // A missing category is reported rather than thrown, and the slot is still built with
        // CategoryId.All as a string.
        val categoryId = pubRequest.categoryId ?: run {
            val error = LibertyAdDetailFactoryException()
            logger.report(error)
            CategoryId.All.toString()
        }

        return getLibertyAdSlot.invoke(
            internalPosition = libertyConfigPosition,
            listOfConfig = configList,
            eventListener = eventListener,
            postPubColumnPosition = absolutePosition,
            pageType = type,
            unitId = cacheKey,
            categoryId = categoryId
        )
    }

    public class LibertyAdDetailFactoryException(
        override val message: String = "The pubRequest.categoryId should not be null"
    ) : Throwable(message)
}
