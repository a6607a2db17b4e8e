/*
 * Turns legacy tracking tags into Tealium data layers and sends them as page views or events.
 * Callers queue tags through send, and the first caller that finds no drain running formats and
 * sends its own tag on its own thread. That caller then keeps taking queued tags from requestMap
 * until the map is empty. Formatting merges the tag's data with shared state: campaign, referrer
 * and SEO values set through the setters and usually cleared once a page event uses them, user
 * info, consent flags, device details and the previous page name.
 */
package fr.ixvator.tracking.domain

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.tealium.library.Tealium
import dagger.Reusable
import fr.ixvator.common.android.R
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
import fr.ixvator.libraries.publogger.logPubTealiumDataLayer
import fr.ixvator.libraries.standardlibraryextensions.urlEncodeSafely
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository
import fr.ixvator.repositories.pubtrackingkeyword.PubTrackingKeywordRepository
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoadV2
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.tracking.domain.p2p.P2PDomainTrackingLoad
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Provider

/**
 * Send track to Tealium
 * It allows sending tealium track by using [LegacyDomainTrackingTag] object
 *
 * @see com.tealium.library.Tealium
 */
@Reusable
@Deprecated(message = "Use DomainTaggerImpl instead")
class LegacyDomainTaggerImpl @Inject constructor(
    private val context: Context,
    private val configuration: Configuration,
    private val privacyVisitorModeRepository: PrivacyVisitorModeRepository,
    private val pubTrackingKeywordRepository: PubTrackingKeywordRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val didomiWrapper: DidomiInformations,
    private val tealiumProvider: Provider<Tealium>
) : DomainTagger {

    /**
     * Queue of tags waiting to be sent, keyed by request id; an entry is removed as soon as a
     * TealiumLoadRunnable is built for it. ConcurrentHashMap does not keep insertion order, so
     * queued tags may not go out in the order they were sent.
     */
    @VisibleForTesting
    internal val requestMap: MutableMap<String, LegacyDomainTrackingTag> = ConcurrentHashMap()
    /**
     * True while a drain chain is sending; set under the object lock in send and cleared by the
     * chain when it finds nothing left to send.
     */
    @Volatile
    private var isRunning = false
    /**
     * The campaign, referrer and SEO fields below are meant for one use: formatAndSend writes each
     * into a page event's data layer and then nulls it, though marketingCampaign is nulled only
     * when its remote flag lets it be written.
     */
    private var campaignTrackingId: String? = null
    private var userStoreId: String? = null
    private var marketingCampaign: MarketingCampaign? = null
    private var referrerUrl: String? = null
    private var seoTracking: String? = null
    private var isUserPart: Boolean = false
    private var shouldStop = false
    /**
     * Name of the last page, written as previouspage on every tag; when a caller drains its own
     * tag, the tag is formatted before this field moves to its name, so a page reports the page
     * before it.
     */
    private var previousPage: String? = null

    /**
     * Maps the injected configuration to Tealium's environment label: ConfigurationProd gives
     * prod, ConfigurationPreProd or any AbstractQAConfiguration gives qa, and anything else gives
     * dev.
     */
    private val tealiumEnvironment: String
        get() = when (configuration) {
            is ConfigurationProd -> "prod"
            is ConfigurationPreProd, is AbstractQAConfiguration -> "qa"
            else -> "dev"
        }

    /**
     * Gives each tag a fresh random UUID, so separate sends do not share a requestMap key.
     */
    override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
        val requestId = UUID.randomUUID().toString()
        send(domainTrackingTag, requestId)
    }

    /**
     * If the caller passes a requestId that is already queued, the new tag replaces the queued
     * one, so only the latest tag under that id is sent.
     */
    override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) {
        requestMap[requestId] = domainTrackingTag

        // Handle P2P Tracking
        val isP2PTag = domainTrackingTag is P2PDomainTrackingLoad
        // For P2P tags, a non-empty previousPage carried by the tag overrides the stored one
        // before formatting; an empty one keeps the stored value.
        if (isP2PTag) {
            val currentPreviousPage = (domainTrackingTag as P2PDomainTrackingLoad).previousPage
            if (currentPreviousPage.isNotEmpty()) {
                previousPage = currentPreviousPage
            }
        }

        val startDrain = synchronized(this) {
            if (isRunning) {
                false
            } else {
                isRunning = true
                true
            }
        }
        if (startDrain) {
            // Only the first caller starts the drain; later sends just enqueue and are picked up
            // by the running chain. `isRunning` is checked and set under a lock, so only one
            // chain starts.
            TealiumLoadRunnable(requestId, context, domainTrackingTag).run()
        }

        // Runs after the drain, so the stored page name only moves on once this tag has been
        // handled; both legacy loads and P2P loads become the next previouspage, and other tags
        // leave it unchanged.
        if (domainTrackingTag is LegacyDomainTrackingLoad) {
            previousPage = domainTrackingTag.getEventName()
        }
        if (isP2PTag) {
            previousPage = (domainTrackingTag as P2PDomainTrackingLoad).eventName
        }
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

    /**
     * Only the store id is cleared; isUserPart keeps its value but is not written while
     * userStoreId is empty.
     */
    override fun unsetUserInfo() {
        this.userStoreId = null
    }

    /**
     * Builds a mutable copy of the tag's data layer, adds shared state, URL-encodes string entries
     * for non-P2P tags and passes the result to Tealium on the calling thread.
     */
    private fun formatAndSend(domainTrackingTag: LegacyDomainTrackingTag) {
        val data = domainTrackingTag.toDataLayer().toMutableMap()

        // Campaign, referrer, SEO and consent data are added only to page events, so click events
        // never use up the one-time values.
        if (isPageEvent(domainTrackingTag)) {
            if (!campaignTrackingId.isNullOrEmpty()) {
                data["xiti_campaign"] = this.campaignTrackingId
                this.campaignTrackingId = null
            }

            // The marketing campaign is used only when the remote flag allows it; when the flag is
            // off, the campaign stays stored and is not cleared.
            val campaign = if (marketingCampaign != null && remoteConfigRepository.getBooleanValue(
                    DataQualityRemoteConfigs.TEALIUM_REPORT_AT_INTERNET_CAMPAIGN
                )
            ) {
                marketingCampaign
            } else {
                null
            }

            if (null != campaign) {
                data["at_campaign"] = marketingCampaign!!.campaign
                data["at_emailtype"] = marketingCampaign!!.emailType
                data["at_medium"] = marketingCampaign!!.medium
                marketingCampaign = null
            }

            if (!referrerUrl.isNullOrEmpty()) {
                data["app_at_referer"] = this.referrerUrl
                this.referrerUrl = null
            }

            // The SEO value is attached only when the event name is ad_search or maps; for other
            // page events it stays stored for a later matching one.
            if (!seoTracking.isNullOrEmpty() &&
                data.containsKey("eventname") &&
                (data["eventname"].toString() == AD_SEARCH || data[
                    "eventname"
                ].toString() == MAPS)
            ) {
                data[SEO_AD_SEARCH] = this.seoTracking
                this.seoTracking = null
            }

            // The consent summary goes only on page events, and only while this remote config flag
            // is on.
            if (PubRemoteConfigs.PubTrackDidomi.getAsBoolean()) {
                addConcatConsentPrivacy(data)
            }
        }

        data["environnement"] = tealiumEnvironment
        data["device"] = if (context.resources.getBoolean(R.bool.commonandroid_isTablet)) "tablet" else "smartphone"

        // store_id and compte are written together; compte is part when isUserPart is true,
        // otherwise pro.
        if (!userStoreId.isNullOrEmpty()) {
            data["store_id"] = userStoreId
            data["compte"] = if (isUserPart) "part" else "pro"
        }

        data["tracking_privacy_visitormode"] = privacyVisitorModeRepository.getVisitorMode().value

        if (PubFeatureFlags.PubTrackKeywordTealium.isEnabled) {
            val pubTrackingKeyword = pubTrackingKeywordRepository.getPubTrackingKeyword()
            pubTrackingKeyword?.let {
                data["pub_android_tracking_keywords"] = pubTrackingKeyword
            }
        }


        val orientation =
            if (context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) "paysage" else "portrait"
        data["orientation"] = orientation

        // Written on every tag, and still null before any page has been recorded.
        data["previouspage"] = previousPage

        logPubTealiumDataLayer(data)

        // The unencoded map has already been logged; Tealium receives this copy.
        val encodedDataLayer = HashMap<String?, Any?>(data)
        if (!domainTrackingTag.isP2PTag()) {
            // Entries are read from the original data, so new keys can be written into the copy
            // while iterating.
            data.entries.forEach { layerData ->
                val key = layerData.key
                val value = layerData.value
                // Only String values are encoded, and other types pass through unchanged. If
                // encoding leaves a key unchanged, its value is replaced in place; otherwise the
                // encoded pair is added next to the raw one. P2P tags skip this loop entirely.
                if (value is String) {
                    encodedDataLayer[key?.urlEncodeSafely()] = value.urlEncodeSafely()
                }
            }
        }

        // If the provider gives null, or the track type is neither 1 nor 2, nothing is sent, yet
        // the one-time fields have already been cleared above.
        tealiumProvider.get()?.run {
            // 1: page view, 2: event
            when (domainTrackingTag.getTrackType()) {
                1 -> trackView(null, encodedDataLayer)
                2 -> trackEvent(null, encodedDataLayer)
            }
        }
    }

    /**
     * Load and LoadV2 tags are always page events; any other tag counts as one unless its data
     * layer has event_type equal to click, so a tag with no event_type is treated as a page event.
     */
    private fun isPageEvent(domainTrackingTag: LegacyDomainTrackingTag): Boolean {
        return when (domainTrackingTag) {
            is LegacyDomainTrackingLoad,
            is LegacyDomainTrackingLoadV2 -> true

            else -> domainTrackingTag.toDataLayer()["event_type"] != "click"
        }
    }

    /**
     * Builds one string of key=value pairs, each ending in a semicolon, where each value is a
     * privacy_<name>_yes or _no token from the Didomi checks below. For example, consent to
     * PERSONALIZED_MARKETING without PRICE gives privacy_service_no, privacy_promo_no and
     * privacy_comm_yes.
     */
    private fun addConcatConsentPrivacy(data: MutableMap<String, Any?>) {
        val concatValue = (
            "tracking_privacy_consent_cookies=" + getValuePrivacyCookie() + ";" +
                "tracking_privacy_consent_service_perso=" + getValueConsentServicePerso() + ";" +
                "tracking_privacy_consent_promo_perso=" + getValueConsentPromoPerso() + ";" +
                "tracking_privacy_consent_comm_perso=" + getValueConsentCommPerso() + ";" +
                "tracking_privacy_consent_user_exp=" + getValueConsentUserExp() + ";" +
                "tracking_privacy_consent_visitormode=" + getValueConsentVisitorMode() + ";" +
                "tracking_privacy_consent_lbcfrance=" + getValueConsentLbcFrance() + ";"
            )

        data["privacy_concat"] = concatValue
    }

    private fun getValuePrivacyCookie(): String {
        val status = if (
            didomiWrapper.getUserConsentStatusForPurpose(PurposeId.COOKIES_PURPOSE_ONE)
        ) "yes" else "no"

        return "privacy_cookie_$status"
    }

    /**
     * Yes only when both PERSONALIZED_MARKETING and PRICE are consented; each of the other helpers
     * checks a single purpose or vendor.
     */
    private fun getValueConsentServicePerso(): String {
        val status = if (
            didomiWrapper.getUserConsentStatusForPurpose(PurposeId.PERSONALIZED_MARKETING) &&
            didomiWrapper.getUserConsentStatusForPurpose(PurposeId.PRICE)
        ) "yes" else "no"

        return "privacy_service_$status"
    }

    private fun getValueConsentPromoPerso(): String {
        val status = if (
            didomiWrapper.getUserConsentStatusForPurpose(PurposeId.PRICE)
        ) "yes" else "no"

        return "privacy_promo_$status"
    }

    private fun getValueConsentCommPerso(): String {
        val status = if (
            didomiWrapper.getUserConsentStatusForPurpose(PurposeId.PERSONALIZED_MARKETING)
        ) "yes" else "no"

        return "privacy_comm_$status"
    }

    private fun getValueConsentUserExp(): String {
        val status = if (
            didomiWrapper.getUserConsentStatusForPurpose(PurposeId.USER_EXPERIENCE)
        ) "yes" else "no"

        return "privacy_user_exp_$status"
    }

    private fun getValueConsentVisitorMode(): String {
        val status = if (
            didomiWrapper.getUserConsentStatusForPurpose(PurposeId.AUDIENCE_MEASUREMENT)
        ) "yes" else "no"

        return "privacy_visitormode_$status"
    }

    private fun getValueConsentLbcFrance(): String {
        val status = if (
            didomiWrapper.getUserConsentStatusForVendor(VendorId.LBC_FRANCE)
        ) "yes" else "no"

        return "privacy_lbcfrance_$status"
    }

    /**
     * One step of the drain: building it removes its request from the queue, and run sends the
     * tag, then starts the next step with whichever queued key the iterator returns first.
     */
    private inner class TealiumLoadRunnable(
        requestID: String,
        private val context: Context,
        private val domainTrackingTag: LegacyDomainTrackingTag
    ) : Runnable {

        init {
            // Because the entry is removed before sending, the chain cannot pick the same request
            // again.
            requestMap.remove(requestID)
        }

        override fun run() {
            formatAndSend(domainTrackingTag)

            // Stop processing queued requests when requested
            if (shouldStop) {
                shouldStop = false
                return
            }

            // Only the first key is taken; the next step removes it in its own init, so each step
            // shrinks the queue by one.
            val iterator = requestMap.keys.iterator()
            if (iterator.hasNext()) {
                val requestID = iterator.next()
                val trackingTag = requestMap[requestID]
                if (null != trackingTag) {
                    // Each queued tag is handled by a nested `run()` call on the same thread, so
                    // stack depth grows with the number of queued tags. If the entry was removed
                    // in the meantime, the chain ends here and clears `isRunning`.
                    TealiumLoadRunnable(requestID, context, trackingTag).run()
                } else {
                    isRunning = false
                }
            } else {
                // The queue is empty, so the chain ends and the next send will start a new one.
                isRunning = false
            }
        }
    }

    companion object {
        private const val MAPS = "maps"
        private const val AD_SEARCH = "ad_search"
        private const val SEO_AD_SEARCH = "adsearch_indexed_through_seo"
    }
}
