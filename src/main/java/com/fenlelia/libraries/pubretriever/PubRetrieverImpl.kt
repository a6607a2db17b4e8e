/*
 * Turns an advertising description into a PubRequest and then into a Liberty ad slot for sponsored
 * content. The PubRequest returned by fetchPubRequest is the input to fetchLibertyAdSlotConfig.
 * That method derives the page type from the request and builds one ad network configuration per
 * listed provider through getSponsoredConfigurationList. It then wires an event listener that
 * links fetched sponsored content to impression redirects and tracking, and passes everything to
 * getLibertyAdSlot.
 */
package com.fenlelia.libraries.pubretriever

import com.fenlelia.libraries.logger.logger
import com.fenlelia.libraries.pubretriever.model.CalsaRexForPubType
import com.fenlelia.libraries.pubretriever.model.GenericAdvertising
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.domain.PubBannerUseCase
import fr.ixvator.domain.PubListingNativeUseCase
import fr.ixvator.libraries.pubcommon.liberty.getLibertyPageType
import fr.ixvator.libraries.pubcommon.liberty.configuration.AdsenseConfigurationFactory
import fr.ixvator.libraries.pubcommon.liberty.configuration.CustomSrpAdSlotEventListener
import fr.ixvator.libraries.pubcommon.liberty.configuration.DfpConfigurationFactory
import fr.ixvator.libraries.pubcommon.liberty.configuration.DfpCrConfigurationFactory
import fr.ixvator.libraries.pubcommon.liberty.configuration.GetLibertyAdSlot
import fr.ixvator.libraries.pubcommon.liberty.configuration.UnifiedAuctionConfigurationFactory
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.pubtracker.PubNativeTracker
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import javax.inject.Inject

/**
 * Retrieves pub requests and builds the Liberty ad slot, with one ad network configuration
 * per configured provider, for sponsored content.
 */
class PubRetrieverImpl @Inject constructor(
    private val pubListingNativeUseCase: PubListingNativeUseCase,
    private val pubBannerUseCase: PubBannerUseCase,
    private val adsenseConfigurationFactory: AdsenseConfigurationFactory,
    private val unifiedAuctionConfigurationFactory: UnifiedAuctionConfigurationFactory,
    private val dfpConfigurationFactory: DfpConfigurationFactory,
    private val dfpCrConfigurationFactory: DfpCrConfigurationFactory,
    private val getLibertyAdSlot: GetLibertyAdSlot,
    private val pubNativeTracker: PubNativeTracker,
) : PubRetriever {

    /**
     * Dispatches on the advertising variant, and both handled variants request with
     * AdManager.LIBERTY. listingPubType is read only for Listing, so AdView ignores it.
     */
    override suspend fun fetchPubRequest(
        advertising: GenericAdvertising,
        listingPubType: PubType
    ): PubRequest = when (advertising) {
        is GenericAdvertising.Interstitial -> TODO()
        is GenericAdvertising.AdView -> pubBannerUseCase.getBannerPubRequest(
            advertising.ad,
            AdManager.LIBERTY,
            advertising.isTablet
        )
        is GenericAdvertising.Listing -> pubListingNativeUseCase.fetchPubRequest(
            advertising.unitIdPositioningValue,
            AdManager.LIBERTY,
            listingPubType,
            advertising.searchRequestModel,
            advertising.isBigNative
        )
    }

    /**
     * cacheKey becomes the slot's ad unit name. absolutePosition and libertyConfigPosition are
     * passed through unchanged as the slot's absolute and configured positions.
     */
    override fun fetchLibertyAdSlotConfig(
        calsaRexForPubTypes: List<CalsaRexForPubType>,
        pubRequest: PubRequest,
        absolutePosition: Int,
        libertyConfigPosition: Int,
        consentString: String?,
        cacheKey: String,
        redirectAction: ((ValraRenModel) -> Unit)?,
        getSponsoredContent: ((String?) -> ValraRenModel)?
    ): LibertyAdSlot {
        // The same page type feeds the DFP_CR configurations and the ad slot itself, so both see
        // one consistent value.
        val srpPageType: LibertyPageType = getLibertyPageType(pubRequest)
        // Captured by the listener callbacks as shared state: written when a fetch succeeds and
        // read on impression. If the impression comes before a successful fetch, or
        // getSponsoredContent is null, card stays null and redirectAction is never called.
        var card: ValraRenModel? = null
        val sponsoredConfigurationList = getSponsoredConfigurationList(
            srpPageType,
            calsaRexForPubTypes,
            pubRequest,
            consentString
        )

        // onFetchSucceeded passes the fetched data (possibly null) to getSponsoredContent. Click
        // tracking is skipped when no tracking value arrives, while layout tracking forwards every
        // item as varargs.
        val adSlotEventListener = CustomSrpAdSlotEventListener(
            unitId = pubRequest.unitId,
            onFetchSucceeded = {
                card = getSponsoredContent?.invoke(it?.data)
            },
            onImpressed = {
                card?.let { redirectAction?.invoke(it) }
            },
            onAdLayoutTrackingAvailable = {
                pubNativeTracker.trackGlobalVisibility(*it.toTypedArray())
            },
            onClickTrackingAvailable = {
                it?.let { pubNativeTracker.trackOnClick(it) }
            }
        )
        // A missing categoryId does not stop the slot from being built: the problem is reported to
        // the logger and CategoryId.All's string form is used instead.
        val categoryId = pubRequest.categoryId ?: run {
            logger.report(LibertySrpFactoryException())
            CategoryId.All.toString()
        }
        return getLibertyAdSlot.invoke(
            adUnitName = cacheKey,
            libertyPageType = srpPageType,
            argAbsolutePosition = absolutePosition,
            argPosition = libertyConfigPosition,
            sponsoredConfigurationList = sponsoredConfigurationList,
            adSlotEventListener = adSlotEventListener,
            categoryId = categoryId
        )
    }

    /**
     * Returns the network configurations that the slot will hold. Each factory call receives the
     * same pubRequest and consentString, so a null consent string reaches every provider as null.
     */
    fun getSponsoredConfigurationList(
        pageType: LibertyPageType,
        calsaRexForPubTypes: List<CalsaRexForPubType>,
        pubRequest: PubRequest,
        consentString: String?
    ): List<AdNetworkConfiguration> {
        // Provider order is kept as given, first by each CalsaRexForPubType entry and then by
        // its configurationCalsaRex. Nothing is deduplicated, so a type listed twice produces
        // two configurations. An empty input yields an empty list.
        return buildList {
            calsaRexForPubTypes.forEach { calsaRexForPubType ->
                calsaRexForPubType.configurationCalsaRex.forEach { configurationFactoryType ->
                    add(
                        when (configurationFactoryType) {
                            // Of the four provider types, only DFP_CR receives the page type; DFP,
                            // UNIFIED_AUCTION and ADSENSE are built from the request and consent
                            // alone.
                            ConfigurationFactoryType.DFP -> dfpConfigurationFactory(
                                pubRequest,
                                consentString
                            )
                            ConfigurationFactoryType.DFP_CR -> dfpCrConfigurationFactory(
                                pubRequest,
                                pageType,
                                consentString = consentString
                            )
                            ConfigurationFactoryType.UNIFIED_AUCTION -> unifiedAuctionConfigurationFactory(
                                pubRequest = pubRequest,
                                consentString = consentString
                            )
                            ConfigurationFactoryType.ADSENSE -> adsenseConfigurationFactory(
                                pubRequest,
                                consentString
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Passed to logger.report and never thrown here. Its default message states the fallback to
     * CategoryId.All.
     */
    class LibertySrpFactoryException(override val message: String = "The pubRequest.categoryId should not be null, we'll use the CategoryId.All") : Throwable(message)
}
