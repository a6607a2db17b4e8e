package fr.ixvator.libraries.pubinterstitial

import android.content.Context

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import fr.ixvator.core.common.LatLng
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubGeofencingModel
import fr.ixvator.libraries.pubcore.models.PubRequest

/**
 * Builds the interstitial ad request and reports whether an interstitial may be shown under remote
 * config, consent and accessibility settings.
 */
interface CommonInterstitialManager {

    fun getInterstitialPubRequest(
        context: Context,
        deviceAaid: String,
        userGeolocation: LatLng?,
        pubGeofencingModel: PubGeofencingModel?,
        adManager: AdManager
    ): PubRequest

    /**
     * Consent string as currently held by consent management; null when none is available.
     */
    val consentString: String?

    val interstitialEnabled: Boolean

    /**
     * Retrieves the following parameters
     * - deviceAaid
     * - userGeolocation, if available and user gave the consent
     * - prefetchedGeofencing, if available and user gave the consent
     * and creates a PubRequest with all these parameters
     */
    suspend fun createInterstitialPubRequest(context: Context, adManager: AdManager): PubRequest

    fun createAdRequest(pubRequest: PubRequest): AdManagerAdRequest

    /**
     * Hook the caller sets so it can detach its activity lifecycle callbacks; stays null until
     * assigned.
     */
    var onUnregisterActivityLifecycleCallbacks: (() -> Unit)?

    fun invokeOnUnregisterActivityLifecycleCallbacks()

    /**
     * True while touch exploration is enabled, which keeps interstitials off.
     */
    val isInterstitialBlockedByAccessibility: Boolean
}
