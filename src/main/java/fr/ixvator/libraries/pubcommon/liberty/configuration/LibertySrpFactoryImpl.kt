/*
 * Assembles a sponsored-ad view for a search results page. A single unified-auction media
 * configuration is built, then wrapped with an event listener into a local page context. That
 * context is handed to the Liberty SDK together with a category id. A missing category id is
 * reported and replaced rather than aborting the request, and an IllegalStateException from the
 * SDK yields null instead of propagating.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.ads_configuration.SponsoredAdAttributionPageType
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.pubcore.models.AdViewPubButtonTextState
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.logger.logger
import javax.inject.Inject

class LibertySrpFactoryImpl @Inject constructor(
    private val unifiedAuctionConfigurationFactory: UnifiedAuctionConfigurationFactory,
    private val localPageConfigurationContextFactory: LocalPageConfigurationContextFactory
) : LibertySrpFactory {

    override operator fun invoke(
        activity: FragmentActivity,
        pubRequest: PubRequest,
        @LayoutRes placeholderLayout: Int,
        @LayoutRes layout: Int?,
        pubType: PubType,
        pubButtonTextState: MutableLiveData<AdViewPubButtonTextState>?,
        consentString: String?
    ): BaseSponsoredAdView? {
        // The media configuration always uses PubType.VIDEO_LISTING, whatever pubType the caller
        // passes; the caller's pubType reaches only the page context, and layout and
        // pubButtonTextState are not forwarded.
        val libertyMediaConfigurationList = listOf(
            unifiedAuctionConfigurationFactory(
                pubType = PubType.VIDEO_LISTING,
                pubRequest = pubRequest,
                placeholderResource = placeholderLayout,
                consentString = consentString
            )
        )
        // The listener carries the unit id so that its log lines can be matched to this request.
        val adRequestListener = CustomSponsoredSrpEventsListener(requestUnitId = pubRequest.unitId)
        // Compact listing ads are always requested for this page.
        val localPageConfigurationContext = localPageConfigurationContextFactory(
            pubType = pubType,
            libertyMediaConfig = libertyMediaConfigurationList,
            useCompactListingAd = true,
            sponsoredAdViewEventsListener = adRequestListener
        )
        // When categoryId is null, the exception is passed to logger.r with its default message
        // and the string form of CategoryId.All is used, so the request still goes ahead.
        val categoryId: String = pubRequest.categoryId ?: run {
            logger.r(LibertySrpFactoryException())
            CategoryId.All.toString()
        }

        return try {
            Liberty.getSponsoredAdView(
                SponsoredAdAttributionPageType.PAGE_ATTR_SRP_POLARIS,
                categoryId,
                localPageConfigurationContext
            )
        } catch (e: IllegalStateException) {
            // Only IllegalStateException is caught; the log text ties it to the lack of an active
            // FragmentActivity, and the caller receives null.
            logger.i("Can not get SponsoredAdView - no active Activity found or active Activity is no FragmentActivity")
            null
        }
    }

    /**
     * Carries the missing-category message to logger.r; this factory never throws it.
     */
    class LibertySrpFactoryException(override val message: String = "The pubRequest.categoryId should not be null") : Throwable(message)
}
