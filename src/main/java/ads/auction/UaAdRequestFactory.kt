/*
 * Builds an Ad Manager ad request builder from one set of request parameters. It sets the
 * publisher ID and content URL when present, and adds an AdMob extras bundle carrying the
 * attribution code, the position and optional collapsible settings. It then copies the custom
 * targeting entries except "liberty". The builder is returned unbuilt.
 */
package ads.auction

import android.os.Bundle
import ads.bidding.AdRequestParams
import ads.logging.AdLogger
import app.ui4.buildAttributionCode
import app.ui4.isNotNullOrEmpty
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.util.UUID

object UaAdRequestFactory {

    fun createAdManagerRequest(
        config: AdRequestParams,
        isTestMode: Boolean,
    ): AdManagerAdRequest.Builder {
        val builder = AdManagerAdRequest.Builder()

        // Publisher Provided ID
        config.publisherProvidedId?.let { builder.setPublisherProvidedId(it) }

        // Content URL
        config.contentUrl.takeIf { it.isNotNullOrEmpty() }?.let { contentUrl ->
            try {
                AdLogger.logD("UNIFIED AUCTION Content URL:%s: $contentUrl")
                builder.setContentUrl(contentUrl)
            } catch (e: IllegalArgumentException) {
                // A content URL that setContentUrl rejects is logged and dropped, so the request
                // is still built without it.
                AdLogger.logE(4, "UA Content url can not be too long", e)
            }
        }

        // Network Extras Bundle
        val bundle = Bundle().apply {
            putString("biddingService", "ua")
            // The "liberty" targeting value is folded into the attribution code here instead of
            // being passed as targeting.
            putString(
                "liberty",
                buildAttributionCode(
                    pageAttr = config.pageAttr,
                    catId = config.l1CategoryId,
                    isTestMode = isTestMode,
                    libId = config.customTargeting?.get("liberty").orEmpty(),
                ),
            )
            putString("pos", config.positionCode)
            // A null collapsible is treated the same as false.
            if (config.collapsible == true) {
                putString("collapsible", "bottom")
                // A new random ID is made on every call, so each collapsible request is tagged
                // separately.
                putString("collapsible_request_id", UUID.randomUUID().toString())
            }
        }
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)

        // Custom Targeting
        val customTargeting = config.customTargeting?.filterKeys { it != "liberty" }
        customTargeting?.forEach { (key, value) ->
            builder.addCustomTargeting(key, value)
        }

        return builder
    }
}
