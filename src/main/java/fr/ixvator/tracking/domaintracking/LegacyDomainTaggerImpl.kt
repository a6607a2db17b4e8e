/*
 * Sends DomainTrackingTag objects to Tealium through a queue with a single drainer. Each send
 * stores its tag in requestMap and tries to claim isRunning under a lock. The caller that claims
 * it runs TealiumLoadRunnable on its own thread, which sends that tag and then keeps taking
 * pending entries from the map until none remain. A send that arrives during a drain only enqueues
 * its tag, and the running chain picks it up. formatAndSend builds each data layer from the tag
 * and from state the setters store: campaign, referrer and SEO values are sent once on a page
 * event and then cleared, while user info and previousPage are added to every tag.
 */
package fr.ixvator.tracking.domaintracking

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.tealium.library.Tealium
import dagger.Reusable
import fr.ixvator.common.android.R
import fr.ixvator.libraries.standardlibraryextensions.StringUtils
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.DataQualityRemoteConfigs
import fr.ixvator.config.entity.PubFeatureFlags
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.libraries.applicationconfiguration.AbstractQAConfiguration
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.applicationconfiguration.ConfigurationPreProd
import fr.ixvator.libraries.applicationconfiguration.ConfigurationProd
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInformations
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import fr.ixvator.libraries.consentmanagemententities.VendorId
import fr.ixvator.publogger.logPubTealiumDataLayer
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository
import fr.ixvator.repositories.pubtrackingkeyword.PubTrackingKeywordRepository
import fr.ixvator.tracking.domaintracking.atInternet.MarketingCampaign
import fr.ixvator.tracking.domain.entities.DomainTrackingLoad
import fr.ixvator.tracking.domaintracking.entities.DomainTrackingLoadV2
import fr.ixvator.tracking.domain.entities.DomainTrackingTag
import fr.ixvator.tracking.domain.p2p.P2PDomainTrackingLoad
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Provider

/**
 * Implementation of [DomainTagger].
 * Responsible for sending successive [DomainTrackingTag] to Tealium
 */
@Deprecated("Use DomainTaggerImpl instead")
@Reusable
class LegacyDomainTaggerImpl @Inject constructor(
        private val context: Context,
        private val configuration: Configuration,
        private val privacyVisitorModeRepository: PrivacyVisitorModeRepository,
        private val pubTrackingKeywordRepository: PubTrackingKeywordRepository,
        private val remoteConfigRepository: RemoteConfigRepository,
        private val didomiWrapper: DidomiInformations,
        private val tealiumProvider: Provider<Tealium>
) : DomainTagger {

    companion object {
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val requestMap: MutableMap<String, DomainTrackingTag> = ConcurrentHashMap()
    /**
     * Set only inside synchronized(this) in send, but cleared without the lock at the end of a
     * drain; being volatile, the cleared value is seen by the next send.
     */
    @Volatile
    private var isRunning = false
    private var shouldStop = false
    /**
     * Event name of the last load tag handled, written as "previouspage" on every tag that
     * follows.
     */
    private var previousPage: String? = null
    private var campaignTrackingId: String? = null
    private var marketingCampaign: MarketingCampaign? = null
    private var referrerUrl: String? = null
    private var userStoreId: String? = null
    private var isUserPart = false
    private var seoTracking: String? = null

    private val tealiumEnvironment: String
        get() = when (configuration) {
            is ConfigurationProd -> "prod"
            is AbstractQAConfiguration, is ConfigurationPreProd -> "qa"
            else -> "dev"
        }

    /**
     * A fresh random id means each call gets its own map entry and never replaces another pending
     * tag.
     */
    override fun send(domainTrackingTag: DomainTrackingTag) = send(domainTrackingTag, UUID.randomUUID().toString())

    override fun send(domainTrackingTag: DomainTrackingTag, requestId: String) {
        // Reusing a requestId that is still pending replaces that tag rather than queueing a
        // second one.
        requestMap[requestId] = domainTrackingTag
        if (domainTrackingTag is P2PDomainTrackingLoad) {
            val tagPreviousPage = domainTrackingTag.previousPage
            // A P2P tag's own non-empty previousPage replaces the tracked one before formatting,
            // so its data layer carries the caller's value.
            if (tagPreviousPage.isNotEmpty()) previousPage = tagPreviousPage
        }
        // Only one caller can switch isRunning from false to true; the others return after
        // enqueueing and rely on the active chain to pick up their entry.
        val startDrain = synchronized(this) {
            if (isRunning) {
                false
            } else {
                isRunning = true
                true
            }
        }
        if (startDrain) {
            // run() is called directly, not on another thread, so the winning send blocks until
            // the queue is empty, including tags other threads add meanwhile.
            TealiumLoadRunnable(requestId, context, domainTrackingTag).run()
        }
        // Updated after the send above, so a load tag carries the page before it in "previouspage"
        // and its own name goes to the next tag.
        if (domainTrackingTag is DomainTrackingLoad)
            previousPage = domainTrackingTag.eventName
        if (domainTrackingTag is P2PDomainTrackingLoad)
            previousPage = domainTrackingTag.eventName
    }

    override fun setCampaignTrackingId(campaignTrackingId: String) {
        this.campaignTrackingId = campaignTrackingId
    }

    override fun setMarketingCampaign(marketingCampaign: MarketingCampaign) {
        this.marketingCampaign = marketingCampaign
    }

    override fun setReferrerUrl(referrerUrl: String) {
        this.referrerUrl = referrerUrl
    }

    override fun setSeoTracking(trackingName: String) {
        this.seoTracking = trackingName
    }

    override fun setUserInfo(userStoreId: String, isUserPart: Boolean) {
        this.userStoreId = userStoreId
        this.isUserPart = isUserPart
    }

    override fun unsetUserInfo() {
        // Only the store id is cleared; the "compte" entry depends on the store id being set, so
        // the stale isUserPart is never sent.
        this.userStoreId = null
    }

    private fun formatAndSend(domainTrackingTag: DomainTrackingTag) {
        // Copied into a mutable map because the entries below are added to the tag's data layer.
        val dataLayer = domainTrackingTag.toDataLayer().toMutableMap()
        val isPageEvent = isPageEvent(domainTrackingTag)
        if (isPageEvent) {
            /** campaignTrackingId is added once only, on a page event */
            if (!campaignTrackingId.isNullOrEmpty()) {
                dataLayer["xiti_campaign"] = campaignTrackingId!!
                campaignTrackingId = null
            }

            /** Add marketing campaign parameters on page events (for tracking). */
            var campaignToSend = marketingCampaign
                    ?.takeIf { remoteConfigRepository.getBooleanValue(DataQualityRemoteConfigs.TEALIUM_REPORT_AT_INTERNET_CAMPAIGN) }

            if (campaignToSend != null) {
                dataLayer["at_campaign"] = campaignToSend.campaign
                dataLayer["at_emailtype"] = campaignToSend.emailType
                dataLayer["at_medium"] = campaignToSend.medium
                marketingCampaign = null
            }

            /** Send referrerUrl as app_at_referer once only */
            if (!referrerUrl.isNullOrEmpty()) {
                dataLayer["app_at_referer"] = referrerUrl!!
                referrerUrl = null
            }

            // The SEO value is consumed only by a page event whose eventname is "ad_search" or
            // "maps"; any other page event leaves it pending.
            if (!seoTracking.isNullOrEmpty() && (dataLayer.containsKey("eventname"))) {
                if (dataLayer["eventname"].toString() == "ad_search" || dataLayer["eventname"].toString() == "maps") {
                    dataLayer["adsearch_indexed_through_seo"] = seoTracking!!
                    seoTracking = null
                }
            }

            // Consent entries are added only on page events, and only while this remote flag is
            // on.
            if (PubRemoteConfigs.PUB_TRACK_DIDOMI.asBoolean) {
                addConsentPrivacy(dataLayer)
            }
        }
        /** Add environnement on every page and click event */
        dataLayer["environnement"] = tealiumEnvironment
        /** Detect device (smartphone or tablet) */
        dataLayer["device"] = when (context.resources.getBoolean(R.bool.commonandroid_isTablet)) {
            true -> "tablet"
            else -> "smartphone"
        }

        // Both keys are sent only when a store id is set: isUserPart true gives "part", false
        // gives "pro".
        if (!userStoreId.isNullOrEmpty()) {
            dataLayer["store_id"] = userStoreId!!
            dataLayer["compte"] = if (isUserPart) "part" else "pro"
        }

        /** Add visitorMode on every page and click event */
        dataLayer["tracking_privacy_visitormode"] = privacyVisitorModeRepository.visitorMode.value

        /** sending pubTrackingKeyword in tealium datalayer */
        if (PubFeatureFlags.PUB_TRACK_KEYWORD_TEALIUM.isEnabled) {
            pubTrackingKeywordRepository.getPubTrackingKeyword()?.let {
                dataLayer["pub_android_tracking_keywords"] = it
            }
        }

        /** Add orientation */
        dataLayer["orientation"] =
                when (context.resources.configuration.orientation) {
                    android.content.res.Configuration.ORIENTATION_LANDSCAPE -> "paysage"
                    else -> "portrait"
                }

        /** previouspage is a data layer type of P2P */
        dataLayer["previouspage"] = previousPage

        logPubTealiumDataLayer(dataLayer)

        /** UTF8 encode every String entry, except for P2P tags */
        val utf8DataLayer = HashMap(dataLayer)
        if (!domainTrackingTag.isP2PTag) {
            for ((key, value) in dataLayer) {
                if (value is String) {
                    utf8DataLayer[StringUtils.encodeSilentlyToUTF8(key)] = StringUtils.encodeSilentlyToUTF8(value)
                }
            }
        }

        /** tealiumProvider may provide no instance */
        tealiumProvider.get()?.let {
            // trackType 1 sends a view and 2 sends an event; any other value sends nothing, though
            // the one-shot values above have already been consumed.
            when (domainTrackingTag.trackType) {
                1 -> it.trackView(null, utf8DataLayer)
                2 -> it.trackEvent(null, utf8DataLayer)
            }
        }
    }

    private fun isPageEvent(domainTrackingTag: DomainTrackingTag): Boolean {
        // Load tags always count as page events; any other tag counts as one unless its data layer
        // has event_type equal to "click", so a missing event_type also means a page.
        val isPageEvent = (domainTrackingTag is DomainTrackingLoad ||
                domainTrackingTag is DomainTrackingLoadV2) ||
                domainTrackingTag.toDataLayer()["event_type"] != "click"
        return isPageEvent
    }

    private fun addConsentPrivacy(dataLayer: MutableMap<String, Any?>) {
        // Each key gets its prefix plus "yes" or "no", for example "privacy_cookie_yes".
        dataLayer["tracking_privacy_consent_cookies"] = "privacy_cookie_" + when {
            didomiWrapper.getUserConsentStatusForPurpose(PurposeId.COOKIES_PURPOSE_ONE) -> "yes"
            else -> "no"
        }

        dataLayer["tracking_privacy_consent_service_perso"] = "privacy_service_" + when {
            // The service value is "yes" only if all three purposes have consent; one refusal
            // gives "no".
            didomiWrapper.getUserConsentStatusForPurpose(PurposeId.PERSONALIZED_MARKETING) &&
                    didomiWrapper.getUserConsentStatusForPurpose(PurposeId.PRICE) &&
                    didomiWrapper.getUserConsentStatusForPurpose(PurposeId.PERSONALIZED_CONTENT) -> "yes"
            else -> "no"
        }

        dataLayer["tracking_privacy_consent_content_perso"] = "privacy_content_" + when {
            didomiWrapper.getUserConsentStatusForPurpose(PurposeId.PERSONALIZED_CONTENT) -> "yes"
            else -> "no"
        }

        dataLayer["tracking_privacy_consent_user_exp"] = "privacy_user_exp_" + when {
            didomiWrapper.getUserConsentStatusForPurpose(PurposeId.USER_EXPERIENCE) -> "yes"
            else -> "no"
        }

        dataLayer["tracking_privacy_consent_visitormode"] = "privacy_visitormode_" + when {
            didomiWrapper.getUserConsentStatusForPurpose(PurposeId.AUDIENCE_MEASUREMENT) -> "yes"
            else -> "no"
        }

        dataLayer["tracking_privacy_consent_lbcfrance"] = "privacy_lbcfrance_" + when {
            didomiWrapper.getUserConsentStatusForVendor(VendorId.LBC_FRANCE) -> "yes"
            else -> "no"
        }
    }

    /**
     * Constructing the runnable removes its id from requestMap, so the tag being sent can no
     * longer be picked up again from the queue.
     */
    private inner class TealiumLoadRunnable(requestID: String,
                                            private val context: Context,
                                            private val domainTrackingTag: DomainTrackingTag
    ) : Runnable {

        init {
            requestMap.remove(requestID)
        }

        override fun run() {
            formatAndSend(domainTrackingTag)
            if (shouldStop) {
                shouldStop = false
                return
            }
            // The next tag is whichever key the map yields first, and it runs in a nested call, so
            // each queued tag adds one level to the call stack.
            val firstKey = requestMap.keys.iterator()
            if (firstKey.hasNext()) {
                val nextRequestId = firstKey.next()
                // If the entry is gone by the time it is read, the chain ends and clears
                // isRunning, leaving any other pending entries for the next send to drain.
                requestMap[nextRequestId]?.let {
                    TealiumLoadRunnable(nextRequestId, context, it).run()
                } ?: run { isRunning = false }
            } else {
                // Cleared when the queue is empty, allowing the next send to start a new chain.
                isRunning = false
            }
        }
    }
}
