/*
 * Filters legacy tracking tags against a remote allow list, adds campaign, referrer, device, user
 * and consent data to them, and hands them to AtInternetTracker. send stores each tag in
 * requestMap under a request id. The first caller to claim isRunning drains the map on its own
 * thread by chaining TrackingLoadRunnable instances; each one formats one tag, then picks the next
 * pending tag. The setters store one-shot values (campaign id, referrer, SEO name), which
 * formatAndSend attaches to the next qualifying page event and then clears, while previousPage
 * carries the last page name into every hit.
 */
package fr.ixvator.tracking.domain

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.logger.logger
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.common.android.R
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.TrackingRemoteConfigs
import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.coreinjection.qualifier.UserStoreId
import fr.ixvator.libraries.applicationconfiguration.Environment
import fr.ixvator.libraries.consentmanagement.didomi.DidomiInformationsInterface
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementPurposeChecker
import fr.ixvator.libraries.consentmanagemententities.ConsentManagementVendorChecker
import fr.ixvator.libraries.standardlibraryextensions.urlEncodeSafely
import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository
import fr.ixvator.tracking.domain.atInternet.legacy.AtInternetTracker
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoadV2
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.tracking.domain.p2p.P2PDomainTrackingLoad
import fr.ixvator.tracking.extensions.toEnvironment
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Implementation of the DomainTagger
 */
@Reusable
@ExperimentalCoroutinesApi
internal class DomainTaggerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val environment: Environment,
    private val privacyVisitorModeRepository: PrivacyVisitorModeRepository,
    private val atInternetTracker: AtInternetTracker,
    private val didomiWrapper: DidomiInformationsInterface,
    @MarketPlaceBrandName private val marketPlaceBrand: String,
    @UserId private val userId: Provider<String?>,
    @UserStoreId private val userStoreId: Provider<String?>,
    private val consentManagementPurposeChecker: ConsentManagementPurposeChecker,
    private val consentManagementVendorChecker: ConsentManagementVendorChecker,
) : DomainTagger {

    /**
     * Pending tracking tags by request identifier
     */
    @VisibleForTesting
    internal val requestMap: MutableMap<String, LegacyDomainTrackingTag?> = ConcurrentHashMap()

    /**
     * Last page name recorded by send; formatAndSend writes it under previouspage in every hit,
     * null until a page tag has been sent.
     */
    @VisibleForTesting
    private var previousPage: String? = null
    /**
     * One-shot value: set by setCampaignTrackingId and cleared by the first non-pub page event
     * that carries it.
     */
    private var campaignTrackingId: String? = null
    /**
     * One-shot value like campaignTrackingId, consumed by the next non-pub page event.
     */
    private var referrerUrl: String? = null
    /**
     * Kept until a non-pub page event named ad_search or maps arrives, so other page events leave
     * it in place.
     */
    private var seoTracking: String? = null
    /**
     * True while a drain chain is running; it is claimed under synchronized(this) so that only one
     * caller starts draining at a time.
     */
    @Volatile
    private var isRunning = false
    /**
     * Chooses user_account "part" (true) or "pro" (false), written only when a store id is
     * present.
     */
    private var isUserPart = false
    /**
     * When true, the running TrackingLoadRunnable stops after sending its own tag, leaves the
     * pending tags in the map and resets this flag.
     */
    private var shouldStop: Boolean = false

    /**
     * Send with generated UUID request identifier
     * @param domainTrackingTag LegacyDomainTrackingTag tracking data
     */
    override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
        // A fresh UUID gives each call a distinct key, so concurrent sends never overwrite each
        // other in requestMap.
        send(domainTrackingTag, UUID.randomUUID().toString())
    }

    override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) {
        // Rejected tags are never stored, so they cannot reach the drain chain.
        if (shouldIgnoreEvent(domainTrackingTag)) return

        // Stored before the drain check so that a chain already running on another thread can pick
        // this tag up.
        requestMap[requestId] = domainTrackingTag
        if (domainTrackingTag is P2PDomainTrackingLoad) {
            // A P2P tag with its own non-empty previousPage overrides the tracked value before it
            // is formatted.
            if (domainTrackingTag.previousPage.isNotEmpty()) {
                previousPage = domainTrackingTag.previousPage
            }
        }
        // Only the caller that flips isRunning from false to true drains; the others just leave
        // their tag pending in requestMap.
        val startDrain = synchronized(this) {
            if (isRunning) {
                false
            } else {
                isRunning = true
                true
            }
        }
        if (startDrain) {
            // Runs synchronously on the calling thread, which also sends every tag that other
            // threads queue meanwhile.
            TrackingLoadRunnable(requestId, context, domainTrackingTag).run()
        }

        // Updated after sending, so the hit just sent carried the prior page and the next hit gets
        // this event name; a tag left pending reads whatever value is current when it is drained.
        if (domainTrackingTag is LegacyDomainTrackingLoad) {
            previousPage = domainTrackingTag.eventName
        }

        if (domainTrackingTag is P2PDomainTrackingLoad) {
            previousPage = domainTrackingTag.eventName
        }
    }

    /**
     * Used to ignore events whose name does not match the remote allow list
     *
     * @param domainTrackingTag
     * @return true if the event should be ignored
     */
    @VisibleForTesting
    internal fun shouldIgnoreEvent(domainTrackingTag: LegacyDomainTrackingTag): Boolean {
        // The dataLayer "eventname" is matched by prefix; for example, an allow list entry "ad_"
        // admits "ad_search". A missing eventname or no matching entry yields null.
        val allowList = domainTrackingTag.dataLayer["eventname"]?.toString()?.run {
            RemoteConfig.repository.get(TrackingRemoteConfigs.LegacyTrackingAllowList).find { identifier ->
                startsWith(identifier)
            }
        }

        // If the eventName is not within the allow list then we ignore it.
        return allowList == null
    }

    /**
     * Stored until consumed by formatAndSend on the next non-pub page event.
     */
    override fun setCampaignTrackingId(campaignTrackingId: String) {
        this.campaignTrackingId = campaignTrackingId
    }

    override fun setReferrerUrl(referrerUrl: String) {
        this.referrerUrl = referrerUrl
    }

    override fun setSeoTracking(trackingName: String) {
        seoTracking = trackingName
    }

    /**
     * Only sets the flag; it does not send anything.
     */
    override fun setUserInfo(isUserPart: Boolean) {
        this.isUserPart = isUserPart
    }

    /**
     * isUserPart keeps its last value.
     */
    override fun unsetUserInfo() {
        // Nothing to do
    }

    override fun getAtUserId(): String? {
        return try {
            // Any exception is reported through the logger and turned into a null id instead of
            // being thrown to the caller.
            atInternetTracker.getAtUserId()
        } catch (exception: Exception) {
            logger.report(Throwable("Could not retrieve AT Internet user id. This issue can imply a lack of tracking continuity through Webviews. \nError was : \n $exception"))
            null
        }
    }

    /**
     * Format and hit tracker
     * @param domainTrackingTag LegacyDomainTrackingTag
     */
    @VisibleForTesting
    fun formatAndSend(domainTrackingTag: LegacyDomainTrackingTag) {
        // Works on a mutable copy, so the tag's own data layer is never changed.
        val trackingDataMap = domainTrackingTag.toDataLayer()
            .toMutableMap()

        if (domainTrackingTag.isPageEvent()) {
            // Pub tags skip the one-shot values, which therefore stay stored for the next non-pub
            // page event.
            if (!domainTrackingTag.isPubTag) {
                if (campaignTrackingId?.isNotEmpty() == true) {
                    trackingDataMap[XITI_CAMPAIGN_TRACKING_ID] = campaignTrackingId
                    campaignTrackingId = null
                }
                if (referrerUrl?.isNotEmpty() == true) {
                    trackingDataMap[KEY_REFERRER_URL] = referrerUrl
                    referrerUrl = null
                }
                if (seoTracking?.isNotEmpty() == true) {
                    // The SEO value is attached and cleared only for ad_search or maps; any other
                    // page event leaves it for a later one.
                    if (trackingDataMap.containsKey("eventname") && (trackingDataMap["eventname"].toString() == "ad_search" || trackingDataMap["eventname"].toString() == "maps")) {
                        trackingDataMap[KEY_SEO_TRACKING] = seoTracking
                        seoTracking = null
                    }
                }
            }

            // The consent string is added to page events, pub tags included, only while the remote
            // flag is on.
            if (RemoteConfig.repository.get(PubRemoteConfigs.PubTrackDidomi)) {
                trackingDataMap.addConcatConsentPrivacy()
            }
        }
        // userId may supply null, in which case the key is still written with a null value.
        trackingDataMap[KEY_USER_ID] = userId.get()
        trackingDataMap[KEY_ENVIRONMENT] = environment.toEnvironment()
        // The device type comes from a boolean resource, so it follows the resource qualifiers of
        // the running configuration.
        trackingDataMap["device"] = if (context.resources.getBoolean(R.bool.commonandroid_isTablet)) {
            "tablet"
        } else {
            "smartphone"
        }

        val storeId = userStoreId.get()
        // store_id and user_account are both omitted when the store id is null or empty.
        if (storeId?.isNotEmpty() == true) {
            trackingDataMap[KEY_USER_STORE_ID] = storeId
            trackingDataMap["user_account"] =
                if (isUserPart) "part" else "pro"
        }
        // Read on every hit, so a visitor mode change applies to the next event.
        trackingDataMap[KEY_PRIVACY_VISITOR_MODE] = privacyVisitorModeRepository.getVisitorMode().value
        trackingDataMap[KEY_ORIENTATION] = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            VALUE_ORIENTATION_LANDSCAPE
        } else {
            VALUE_ORIENTATION_PORTRAIT
        }
        // Holds the page recorded before this tag's send call updated it.
        trackingDataMap[KEY_PREVIOUS_PAGE] = previousPage
        trackingDataMap["marketplace_brand"] = marketPlaceBrand
        // The copy starts with every entry, so non-string values such as null or Boolean pass
        // through unencoded.
        val finalTrackingDataMap = trackingDataMap.toMutableMap()
        // P2P tags are sent with keys and values exactly as built.
        if (!domainTrackingTag.isP2PTag) {
            // Reads the original map and writes the encoded entries into the copy.
            trackingDataMap.forEach {
                val value = it.value
                if (value is String) {
                    finalTrackingDataMap[it.key.urlEncodeSafely()] = value.urlEncodeSafely()
                }
            }
        }
        // Sends the encoded copy.
        atInternetTracker.send(finalTrackingDataMap, domainTrackingTag.trackType)
    }

    /**
     * A tag counts as a page event when it is a load type or its event_type is anything but
     * "click", including when event_type is absent.
     */
    private fun LegacyDomainTrackingTag.isPageEvent(): Boolean {
        return this is LegacyDomainTrackingLoad ||
            this is LegacyDomainTrackingLoadV2 ||
            toDataLayer()["event_type"] != "click"
    }

    /**
     * Builds one string of key=value pairs, each ending with ';', for example
     * "tracking_privacy_consent_cookies=privacy_cookie_yes;tracking_privacy_consent_service_perso=privacy_service_no;…".
     */
    private fun MutableMap<String, Any?>.addConcatConsentPrivacy() {
        this[KEY_CONSENT_PRIVACY_CONCAT] =
            "${KEY_CONSENT_COOKIES}=${getValuePrivacyCookie()};" +
                "${KEY_CONSENT_SERVICE_PERSO}=${getValueConsentServicePerso()};" +
                "${KEY_CONSENT_PROMO_PERSO}=${getValueConsentPromoPerso()};" +
                "${KEY_CONSENT_COMM_PERSO}=${getValueConsentCommPerso()};" +
                "${KEY_CONSENT_USER_EXP}=${getValueConsentUserExp()};" +
                "${KEY_CONSENT_VISITOR_MODE}=${getValueConsentVisitorMode()};" +
                "${KEY_CONSENT_LBC_FRANCE}=${getValueConsentLbcFrance()};"
    }

    /**
     * Each getter spreads the checker's purpose list into the Didomi varargs call and appends yes
     * or no to its prefix, for example privacy_cookie_yes.
     */
    private fun getValuePrivacyCookie() = VALUE_PRIVACY_COOKIE +
        if (didomiWrapper.getUserConsentStatusForPurpose(*consentManagementPurposeChecker.getFetchCookiePurposes().toTypedArray())) {
            VALUE_YES
        } else {
            VALUE_NO
        }

    private fun getValueConsentServicePerso() = VALUE_PRIVACY_SERVICE +
        if (didomiWrapper.getUserConsentStatusForPurpose(*consentManagementPurposeChecker.getFetchPrivacyServicesPurposes().toTypedArray())) {
            VALUE_YES
        } else {
            VALUE_NO
        }

    private fun getValueConsentPromoPerso() = VALUE_PRIVACY_PROMO +
        if (didomiWrapper.getUserConsentStatusForPurpose(*consentManagementPurposeChecker.getFetchPrivacyPromoPurposes().toTypedArray())) {
            VALUE_YES
        } else {
            VALUE_NO
        }

    private fun getValueConsentCommPerso() = VALUE_PRIVACY_COMM +
        if (didomiWrapper.getUserConsentStatusForPurpose(*consentManagementPurposeChecker.getFetchPrivacyCommPurposes().toTypedArray())) {
            VALUE_YES
        } else {
            VALUE_NO
        }

    private fun getValueConsentUserExp() = VALUE_PRIVACY_USER_EXP +
        if (didomiWrapper.getUserConsentStatusForPurpose(*consentManagementPurposeChecker.getFetchPrivacyUserExpPurposes().toTypedArray())) {
            VALUE_YES
        } else {
            VALUE_NO
        }

    private fun getValueConsentVisitorMode() = VALUE_PRIVACY_VISITOR_MODE +
        if (didomiWrapper.getUserConsentStatusForPurpose(*consentManagementPurposeChecker.getFetchPrivacyUserModePurposes().toTypedArray())) {
            VALUE_YES
        } else {
            VALUE_NO
        }

    /**
     * Unlike the other getters, this one checks vendor consent, using the flavored vendor list.
     */
    private fun getValueConsentLbcFrance() = VALUE_PRIVACY_LBC_FRANCE +
        if (didomiWrapper.getUserConsentStatusForVendor(*consentManagementVendorChecker.getFetchFlavoredVendors().toTypedArray())) {
            VALUE_YES
        } else {
            VALUE_NO
        }

    /**
     * Keys and values written into the tracking map; the non-private ones can be read by other
     * classes.
     */
    companion object {
        private const val KEY_CONSENT_PRIVACY_CONCAT = "privacy_concat"
        private const val KEY_CONSENT_COOKIES = "tracking_privacy_consent_cookies"
        private const val KEY_CONSENT_SERVICE_PERSO = "tracking_privacy_consent_service_perso"
        private const val KEY_CONSENT_PROMO_PERSO = "tracking_privacy_consent_promo_perso"
        private const val KEY_CONSENT_COMM_PERSO = "tracking_privacy_consent_comm_perso"
        private const val KEY_CONSENT_USER_EXP = "tracking_privacy_consent_user_exp"
        private const val KEY_CONSENT_VISITOR_MODE = "tracking_privacy_consent_visitormode"
        private const val KEY_CONSENT_LBC_FRANCE = "tracking_privacy_consent_lbcfrance"

        private const val VALUE_PRIVACY_COOKIE = "privacy_cookie_"
        private const val VALUE_PRIVACY_SERVICE = "privacy_service_"
        private const val VALUE_PRIVACY_PROMO = "privacy_promo_"
        private const val VALUE_PRIVACY_COMM = "privacy_comm_"
        private const val VALUE_PRIVACY_USER_EXP = "privacy_user_exp_"
        private const val VALUE_PRIVACY_VISITOR_MODE = "privacy_visitormode_"
        private const val VALUE_PRIVACY_LBC_FRANCE = "privacy_lbcfrance_"
        private const val VALUE_YES = "yes"
        private const val VALUE_NO = "no"

        /**
         * Key names are kept as they stand, because the receiving side matches them exactly.
         */
        private const val KEY_ENVIRONMENT = "environnement"
        private const val KEY_PRIVACY_VISITOR_MODE = "tracking_privacy_visitormode"
        private const val KEY_PREVIOUS_PAGE = "previouspage"
        private const val KEY_ORIENTATION = "orientation"
        private const val KEY_SEO_TRACKING = "adsearch_indexed_through_seo"
        /**
         * Public so that callers can build campaign and referrer entries with the same keys.
         */
        const val XITI_CAMPAIGN_TRACKING_ID = "xiti_campaign"
        const val KEY_AT_CAMPAIGN = "at_campaign"
        const val KEY_AT_MEDIUM = "at_medium"
        const val KEY_AT_EMAILTYPE = "at_emailtype"
        const val KEY_REFERRER_URL = "app_at_referer"
        private const val VALUE_ORIENTATION_PORTRAIT = "portrait"
        private const val VALUE_ORIENTATION_LANDSCAPE = "paysage"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USER_STORE_ID = "store_id"
    }

    /**
     * Sends the given tag, then the next pending one
     * @param requestID Request identifier
     * @param context Application context
     * @param domainTrackingTag LegacyDomainTrackingTag trackingData
     */
    inner class TrackingLoadRunnable(
        requestID: String,
        private val context: Context,
        private val domainTrackingTag: LegacyDomainTrackingTag
    ) :
        Runnable {

        /**
         * Removing the id at construction means a tag that is running cannot be picked again as
         * pending.
         */
        init {
            requestMap.remove(requestID)
        }

        /**
         * Sends its tag, then starts the next pending tag within this call, so each pending tag
         * adds one nested run frame.
         */
        override fun run() {
            formatAndSend(domainTrackingTag)
            if (shouldStop) {
                shouldStop = false
                return
            }
            // Takes the first key in ConcurrentHashMap iteration order, which need not match the
            // order in which tags arrived.
            val requestID = requestMap.keys.iterator()
            if (requestID.hasNext()) {
                val key = requestID.next()
                // A null entry ends the chain and clears isRunning.
                val domainTrackingTag = requestMap[key]

                // The new runnable's init removes this key before its tag is sent.
                domainTrackingTag?.let { tag ->
                    TrackingLoadRunnable(key, context, tag).run()
                } ?: run { isRunning = false }
            } else {
                // An empty map ends the chain, so the next send can claim isRunning again.
                isRunning = false
            }
        }
    }
}
