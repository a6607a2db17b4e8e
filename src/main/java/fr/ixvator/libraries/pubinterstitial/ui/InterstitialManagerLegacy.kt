/*
 * Loads a Google Ad Manager interstitial, shows it on an activity as soon as it arrives, and
 * publishes its progress through a state flow. Creating the singleton records the request time,
 * starts the metrics and, when the decorrelate remote flag is off, arms a timeout. That timeout
 * turns LOADING or NOT_LOADED into TIMEOUT_REACHED. The load callback then goes either to
 * onInterstitialLoaded, which calls showInterstitial, or to onInterstitialFailedToLoad. Both
 * showing and failing set pubAlreadyTriggered and unregister the lifecycle callbacks, so no later
 * call loads again.
 */
package fr.ixvator.libraries.pubinterstitial.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import com.fenlelia.libraries.logger.logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubinterstitial.CommonInterstitialManager
import fr.ixvator.libraries.pubinterstitial.InterstitialMetrics
import fr.ixvator.libraries.publogger.gamPubLogger
import fr.ixvator.tracking.analytics.AnalyticsManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * As a singleton, its flags outlive any single activity, so once pubAlreadyTriggered is true,
 * every later loadInterstitialIfNeeded call only reports LOAD_FAILURE.
 */
@Singleton
public class InterstitialManagerLegacy @Inject internal constructor(
    @Dispatcher(Dispatcher.Type.Unconfined)
    private val unconfinedScope: CoroutineScope,
    @Dispatcher(Dispatcher.Type.MainImmediate)
    private val mainImmediateScope: CoroutineScope,
    private val analyticsManager: AnalyticsManager,
    private val metrics: InterstitialMetrics,
    internal val commonInterstitialManager: CommonInterstitialManager
) {

    // region Internal data

    @VisibleForTesting
    internal var adManagerInterstitialAd: AdManagerInterstitialAd? = null

    /**
     * Null means no result yet, true is set by onInterstitialLoaded, and false by
     * onInterstitialFailedToLoad; showInterstitial goes on only for true, so null and false both
     * make it return without showing.
     */
    @VisibleForTesting
    internal var isAdLoaded: Boolean? = null
    /**
     * When true, onInterstitialLoaded keeps the ad but does not show it, leaving the
     * showInterstitial call to another caller.
     */
    internal var isActivityChanged: Boolean = false
    /**
     * Set after any show attempt or load failure; it is what stops loadInterstitialIfNeeded from
     * requesting a second ad.
     */
    @VisibleForTesting
    internal var pubAlreadyTriggered: Boolean = false
    /**
     * The activity onInterstitialLoaded shows the ad on; showInterstitial clears it after each
     * attempt, and a null here makes showInterstitial log the null-activity event instead.
     */
    internal var currentActivity: Activity? = null

    internal var onUnregisterActivityLifecycleCallbacks: (() -> Unit)? = null

    /**
     * Set once in onInit; interstitialResponseTime measures from this moment.
     */
    @VisibleForTesting
    internal var requestSentTimestampMillis: Long = 0L

    // endregion

    @VisibleForTesting
    internal val _interstitialStateFlow = MutableStateFlow(InterstitialState.NOT_LOADED)

    /**
     * When the decorrelate flag is on, offerInterstitialState drops every write, so collectors
     * keep seeing NOT_LOADED.
     */
    public val interstitialStateFlow: StateFlow<InterstitialState> = _interstitialStateFlow.asStateFlow()

    // Read from the remote config on every access
    @get:VisibleForTesting
    internal val requestTimeoutMillis: Long
        get() = if (RemoteConfig.repository.get(PubRemoteConfigs.PubDecorrelateInterstitialOfSplashscreen)) {
            RemoteConfig.repository.get(PubRemoteConfigs.PubDecorrelatedInterstitialRequestTimeout)
        } else {
            RemoteConfig.repository.get(PubRemoteConfigs.PubInterstitialRequestTimeout)
        }.toLong()

    /**
     * Elapsed time since onInit, e.g. a request at 1000 read at 3500 gives 2500; showInterstitial
     * reads it twice, so the logged and analytics values can differ slightly.
     */
    public val interstitialResponseTime: Long
        get() = System.currentTimeMillis() - requestSentTimestampMillis

    init {
        // Runs at construction, so the clock and timeout start when the singleton is created, not
        // when loading is requested.
        onInit()
    }

    @VisibleForTesting
    internal fun onInit() {
        offerInterstitialState(InterstitialState.NOT_LOADED)
        launchInterstitialTimer()
        requestSentTimestampMillis = System.currentTimeMillis()
        metrics.start()
    }

    /**
     * Arms a timeout only when the decorrelate flag is off: one delayed emission calls
     * onRequestTimedOut. Nothing cancels it, so it also fires after a success, where
     * onRequestTimedOut's state check ignores it.
     */
    public fun launchInterstitialTimer() {
        if (!RemoteConfig.repository.get(PubRemoteConfigs.PubDecorrelateInterstitialOfSplashscreen)) {
            flow {
                delay(requestTimeoutMillis)
                emit(Unit)
            }.onEach {
                onRequestTimedOut()
            }.launchIn(unconfinedScope)
        }
    }

    public fun loadInterstitialIfNeeded(context: Context) {
        // A disabled interstitial or an earlier attempt goes straight to LOAD_FAILURE without any
        // request.
        if (commonInterstitialManager.interstitialEnabled && !pubAlreadyTriggered) {
            mainImmediateScope.launch {
                val pubRequest = commonInterstitialManager.createInterstitialPubRequest(context, AdManager.GAM)
                // A missing or blank unit id is reported and handled as a load failure, which also
                // sets pubAlreadyTriggered.
                if (pubRequest.unitId.isNullOrBlank()) {
                    logger.report(InterstitialNullUnitIdException())
                    onInterstitialFailedToLoad()
                    return@launch
                }
                val adManagerAdRequest = commonInterstitialManager.createAdRequest(pubRequest)
                // Cannot throw here, because the blank check above has already returned for null.
                val adUnitId = requireNotNull(pubRequest.unitId)

                AdManagerInterstitialAd.load(context, adUnitId, adManagerAdRequest, object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        onInterstitialFailedToLoad()
                    }

                    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                        // An ad that arrives after the timeout is thrown away and treated as a
                        // failure, so it is never shown late.
                        if (interstitialStateFlow.value == InterstitialState.TIMEOUT_REACHED) {
                            onInterstitialFailedToLoad()
                        } else {
                            super.onAdLoaded(interstitialAd)
                            onInterstitialLoaded(interstitialAd)
                        }
                    }
                })
                // LOADING is one of the two states onRequestTimedOut accepts before switching to
                // TIMEOUT_REACHED.
                offerInterstitialState(InterstitialState.LOADING)
            }
        } else {
            offerInterstitialState(InterstitialState.LOAD_FAILURE)
        }
    }

    public fun showInterstitial(activity: Activity?) {
        if (activity == null) {
            logNullActivityForReceivedAd()
            return
        } else if (interstitialStateFlow.value == InterstitialState.TIMEOUT_REACHED) {
            offerInterstitialState(InterstitialState.LOAD_FAILURE)
            logStatusToAnalytics(ANALYTICS_STATUS_FAILED)
            return
        }
        if (isAdLoaded != true) {
            return
        }

        // Metrics stop here on the success path; onRequestTimedOut stops them on the timeout path.
        metrics.stop()
        // The callback is attached just before show so dismissal, failure and opening all update
        // the state.
        adManagerInterstitialAd?.fullScreenContentCallback = initFullScreenContentCallback()
        logGamMessage("Interstitial Loaded in $interstitialResponseTime ms")
        logResponseTimeToAnalytics(interstitialResponseTime)

        try {
            logger.breadcrumb("Pub", "The GAM interstitial will be shown on $currentActivity")
            adManagerInterstitialAd?.show(activity)
        } catch (e: ActivityNotFoundException) {
            offerInterstitialState(InterstitialState.LOAD_FAILURE)
            logger.report(e)
        } finally {
            pubAlreadyTriggered = true
            currentActivity = null
            commonInterstitialManager.invokeOnUnregisterActivityLifecycleCallbacks()
        }
    }

    @Suppress("DEPRECATION")
    public fun initFullScreenContentCallback(): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                offerInterstitialState(InterstitialState.INTERSTITIAL_CLOSED)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                super.onAdFailedToShowFullScreenContent(error)
                logStatusToAnalytics(ANALYTICS_STATUS_FAILED)
                // A failure to show goes through the load-failure path, so the state becomes
                // LOAD_FAILURE and lifecycle callbacks are unregistered.
                onInterstitialFailedToLoad()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                offerInterstitialState(InterstitialState.INTERSTITIAL_OPENED)
                logStatusToAnalytics(ANALYTICS_STATUS_SUCCESS)
            }
        }
    }

    /**
     * Stores the ad, marks it loaded and publishes LOAD_SUCCESS before showing, because
     * showInterstitial returns early unless isAdLoaded is true.
     */
    internal fun onInterstitialLoaded(ad: AdManagerInterstitialAd) {
        adManagerInterstitialAd = ad
        isAdLoaded = true
        offerInterstitialState(InterstitialState.LOAD_SUCCESS)
        if (!isActivityChanged) {
            showInterstitial(currentActivity)
        }
    }

    /**
     * Shared end point for every failure: blank unit id, load error, late ad after timeout, and
     * failure to show.
     */
    public fun onInterstitialFailedToLoad() {
        isAdLoaded = false
        pubAlreadyTriggered = true
        offerInterstitialState(InterstitialState.LOAD_FAILURE)
        commonInterstitialManager.invokeOnUnregisterActivityLifecycleCallbacks()
    }

    @VisibleForTesting
    internal fun onRequestTimedOut() {
        if (interstitialStateFlow.value == InterstitialState.LOADING ||
            interstitialStateFlow.value == InterstitialState.NOT_LOADED
        ) {
            offerInterstitialState(InterstitialState.TIMEOUT_REACHED)
            metrics.stop()
            logGamMessage("Interstitial Timed Out ($requestTimeoutMillis ms)")
            logStatusToAnalytics(ANALYTICS_STATUS_TIMEOUT_REACH)
            logTimeoutToAnalytics()
        }
    }

    public fun logGamMessage(message: String) {
        gamPubLogger(TAG_GAM_INTERSTITIAL) { logErrorLine(message) }
    }

    public fun logStatusToAnalytics(status: String) {
        analyticsManager.logEvent(ANALYTICS_INTERSTITIAL_KEY) {
            putString(ANALYTICS_INTERSTITIAL_KEY_STATUS, status)
        }
    }

    public fun logTimeoutToAnalytics() {
        analyticsManager.logEvent(ANALYTICS_INTERSTITIAL_TIMEOUT)
    }

    public fun logNullActivityForReceivedAd() {
        analyticsManager.logEvent(ANALYTICS_INTERSTITIAL_NULL_ACTIVITY)
    }

    public fun logResponseTimeToAnalytics(responseTime: Long) {
        val bundle = Bundle().apply {
            putString(ANALYTICS_INTERSTITIAL_RESPONSE_TIME_KEY, responseTime.toString())
        }
        analyticsManager.logEvent(ANALYTICS_INTERSTITIAL_RESPONSE_SUCCESS, bundle)
    }

    @VisibleForTesting
    internal fun offerInterstitialState(interstitialState: InterstitialState) {
        if (!RemoteConfig.repository.get(PubRemoteConfigs.PubDecorrelateInterstitialOfSplashscreen)) {
            _interstitialStateFlow.value = interstitialState
        }
    }

    /**
     * Only passed to logger.report, never thrown, so it marks the blank unit id case in reports.
     */
    class InterstitialNullUnitIdException : Exception("We call loadInterstitialIfNeeded but pubRequest.unitId is null")

    private companion object {
        private val TAG_GAM_INTERSTITIAL = "Interstitial"
        private val ANALYTICS_INTERSTITIAL_KEY = "interstitial"
        private val ANALYTICS_STATUS_SUCCESS = "success"
        private val ANALYTICS_STATUS_TIMEOUT_REACH = "timeout_reach"
        private val ANALYTICS_STATUS_FAILED = "failed"
        private val ANALYTICS_INTERSTITIAL_KEY_STATUS = "status"
        private val ANALYTICS_INTERSTITIAL_TIMEOUT = "Pub_interstitial_timeout"
        private val ANALYTICS_INTERSTITIAL_NULL_ACTIVITY = "Pub_interstitial_null_activity"
        private val ANALYTICS_INTERSTITIAL_RESPONSE_TIME_KEY = "Pub_interstitial_response_time"
        private val ANALYTICS_INTERSTITIAL_RESPONSE_SUCCESS = "Pub_interstitial_response_success"
    }
}
