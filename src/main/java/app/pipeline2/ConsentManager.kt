/*
 * Answers consent questions by querying Didomi and falling back to boolean flags saved in
 * preferences. initialize starts a trace and initializes Didomi with a callback that hands lookup
 * functions to each ConsentGate listener. It re-registers once if a reload flag is set, then saves
 * the cookie result before stopping the trace. The cookie and advertising properties are computed
 * on each access, and each advertising check requires cookie consent first.
 */
package app.pipeline2

import Uf0.e_2
import app.auth.Dispatcher
import app.consent5.UserConsentReloadPreference
import app.consent7.ConsentPurposeSpec
import app.consent7.ConsentScope
import app.consent7.Partner
import app.consent7.TrackingVendor
import app.coroutines18.ConfigProvider
import app.prerequisite.EscrowAccountRemoteSource
import consent.ConsentGate
import coroutine.continuation.AnalyticsContainer
import fr.ixvator.libraries.consentmanagement.didomi.DidomiConsentManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * didomiConsent is used only for initialization; every consent query goes through didomiVendor.
 */
class ConsentManager(
    private val eventBus: e_2,
    private val didomiConsent: DidomiConsentManager,
    val didomiVendor: DidomiConsentManager,
    private val preferences: Dispatcher,
    private val configProvider: ConfigProvider,
    private val consentFlags: EscrowAccountRemoteSource,
    consentManagementListeners: Set<ConsentGate>,
    private val settings: UserConsentReloadPreference,
    private val analytics: AnalyticsContainer,
    private val purposeConsents: Map<ConsentScope, Set<ConsentPurposeSpec>>,
    private val vendorConsents: Map<TrackingVendor, Set<Partner>>,
    private val scope: CoroutineScope,
) {

    private val listeners: Set<ConsentGate> = consentManagementListeners
    /**
     * Passed to initializeDidomi, which decides when registration runs.
     */
    private val initAction: () -> Unit = { registerConsentCallbacks() }

    /**
     * Fresh caches are built on every call, so a repeated registration queries Didomi again
     * instead of reusing earlier answers.
     */
    fun registerConsentCallbacks() {
        val cache = mutableMapOf<Any, Boolean>()
        val vendorCache = mutableMapOf<Any, Boolean>()
        val linkedCache = mutableMapOf<Any, Boolean>()
        // Purpose, vendor and vendor-purpose-linked lookups each use their own cache, so answers
        // persist across listeners within one call.
        for (listener in listeners) {
            // getPurposeStatuses is evaluated again for each listener, while the caches are shared
            // by all listeners in this call.
            listener.applyConsent(
                ConsentStatusLookup(this, cache)::`directionMismatch`,
                ConsentStatusLookup(this, vendorCache)::`directionMismatch`,
                ConsentStatusLookup(this, linkedCache)::semicolons,
                didomiVendor.getPurposeStatuses(),
            )
        }
    }

    /**
     * Prefers the IAB TCF v2 key, falls back to the older IAB consent key, and returns null when
     * neither is stored.
     */
    fun getConsentString(): String? {
        return preferences.extra.getString("IABTCF_TCString", null)
            ?: preferences.extra.getString("IABConsent_ConsentString", null)
    }

    suspend fun initialize(): Result<Unit> = runCatching {
        analytics.traceManager.startTrace("consent_manager_init_waiting_time")
        // A failed Didomi init is rethrown into runCatching, so the remaining steps are skipped.
        didomiConsent.initializeDidomi(initAction).getOrThrow()
        if (settings.shouldReloadConsent) {
            // The flag is cleared before registering, so the reload happens once even if
            // registration throws.
            settings.shouldReloadConsent = false
            registerConsentCallbacks()
        }

        // Save cookie consent status
        val purposes = purposeConsents[ConsentScope.Cookie] ?: emptySet()
        val cookies = didomiVendor.arePurposesEnabled(purposes)
        // hasCookieConsent ORs this saved value with the live Didomi answer.
        preferences.target.putBoolean("CONSENT_MANAGEMENT_COOKIES_KEY", cookies)
        analytics.traceManager.stopTrace("consent_manager_init_waiting_time")
    }.onFailure { exception ->
        // Cancellation must reach the caller; other failures are returned
        if (exception is CancellationException) {
            throw exception
        }
    }

    /**
     * Didomi's answer for the Google vendor IDs wins, and the saved flag is used only when that
     * answer is null. For example, with cookies allowed, Didomi returning null and the saved flag
     * true, the result is true.
     */
    val isGooglePersonalizedAdsAllowed: Boolean
        get() = hasCookieConsent && (
                didomiVendor.areVendorIdsEnabled(
                    vendorConsents[TrackingVendor.GoogleAdvertisingProduct] ?: emptySet()
                ) ?: preferences.target.getBoolean(
                    "CONSENT_MANAGEMENT_GOOGLE_PERSONALIZED_ADS_ALLOWED_KEY",
                    false
                )
                )

    /**
     * A missing Cookie entry makes Didomi check an empty set, and a saved true from initialize
     * still returns true.
     */
    val hasCookieConsent: Boolean
        get() = didomiVendor.arePurposesEnabled(
            purposeConsents[ConsentScope.Cookie] ?: emptySet()
        ) ||
                preferences.target.getBoolean(
                    "CONSENT_MANAGEMENT_COOKIES_KEY",
                    false
                )

    /**
     * The purpose set comes from didomiVendor.purposeVendorMap rather than purposeConsents, and
     * there is no saved fallback.
     */
    val hasGeolocationConsent: Boolean
        get() = didomiVendor.arePurposesEnabled(
            didomiVendor.purposeVendorMap[ConsentScope.GeolocationData] ?: emptySet()
        )

    /**
     * Same pattern as the Google check, keyed on Amazon with its own saved flag.
     */
    val isAmazonAdvertisingAllowed: Boolean
        get() = hasCookieConsent && (
                didomiVendor.areVendorIdsEnabled(
                    vendorConsents[TrackingVendor.Amazon] ?: emptySet()
                ) ?: preferences.target.getBoolean(
                    "CONSENT_MANAGEMENT_AMAZON_ADVERTISING_ALLOWED_KEY",
                    false
                )
                )

    /**
     * Same pattern, keyed on Criteo.
     */
    val isCriteoAdvertisingAllowed: Boolean
        get() = hasCookieConsent && (
                didomiVendor.areVendorIdsEnabled(
                    vendorConsents[TrackingVendor.Criteo] ?: emptySet()
                ) ?: preferences.target.getBoolean(
                    "CONSENT_MANAGEMENT_CRITEO_ADVERTISING_ALLOWED_KEY",
                    false
                )
                )

    /**
     * Same pattern, keyed on Prebid.
     */
    val isPrebidAdvertisingAllowed: Boolean
        get() = hasCookieConsent && (
                didomiVendor.areVendorIdsEnabled(
                    vendorConsents[TrackingVendor.Prebid] ?: emptySet()
                ) ?: preferences.target.getBoolean(
                    "CONSENT_MANAGEMENT_PREBID_ADVERTISING_ALLOWED_KEY",
                    false
                )
                )
}
