package fr.ixvator.libraries.pubinterstitial.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.admanager.AppEventListener

import fr.ixvator.common.android.accessibility.AccessibilityManager
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubinterstitial.InterstitialMetrics
import fr.ixvator.libraries.publogger.adMaxPubLogger
import fr.ixvator.logger.logger
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.prebid.mobile.AdmaxInterstitialAdListener
import org.prebid.mobile.AnalyticsEventType
import org.prebid.mobile.InterstitialAdUnit
import org.prebid.mobile.ResultCode

@Singleton
internal class AdMaxInterstitialManager @Inject constructor(
    accessibilityManager: AccessibilityManager,
    @Dispatcher(type = Dispatcher.Type.MainImmediate) private val mainImmediateScope: CoroutineScope,
    private val analyticsManager: AnalyticsManager,
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val publisherAdRequestFactory: PublisherAdRequestFactory,
    private val adMaxPubRequestBuilder: AdMaxPubRequestBuilder,
    private val metrics: InterstitialMetrics
) {

    /** Whether the interstitial is blocked because touch exploration is enabled on the device. */
    private val isInterstitialBlockedByAccessibility: Boolean

    @VisibleForTesting
    internal var currentAdManagerInterstitialAd: AdManagerInterstitialAd? = null

    @VisibleForTesting
    internal var currentInterstitialAdUnit: InterstitialAdUnit? = null

    @VisibleForTesting
    internal var pubAlreadyTriggered: Boolean = false

    internal var isActivityChanged: Boolean = false

    internal var currentActivity: Activity? = null

    internal var onUnregisterActivityLifecycleCallbacks: (() -> Unit)? = null

    private val _interstitialStateFlow = MutableStateFlow(InterstitialState.NOT_LOADED)
    val interstitialStateFlow: StateFlow<InterstitialState> = _interstitialStateFlow.asStateFlow()

    /**
     * Whether the interstitial can be loaded: pub globally enabled, consent given,
     * interstitial enabled and not blocked by accessibility.
     */
    @VisibleForTesting
    internal val interstitialEnabled: Boolean
        get() = RemoteConfig.repository.get(PubRemoteConfigs.PubGlobalEnabled) &&
                consentManagementUseCase.isConsentPurposeOneOptIn() &&
                RemoteConfig.repository.get(PubRemoteConfigs.PubInterstitialV2Enabled) &&
                !isInterstitialBlockedByAccessibility

    /**
     * Only offer the Interstitial state if the remote config to decorrelate the Interstitial of
     * the Splashscreen is disabled.
     *
     * @param(interstitialState) the state of interstitial to offer
     */
    @VisibleForTesting
    internal fun offerInterstitialState(interstitialState: InterstitialState) {
        // With the decorrelation config on, the state flow stays at its initial NOT_LOADED value
        // whatever happens to the ad.
        if (!RemoteConfig.repository.get(PubRemoteConfigs.PubDecorrelateInterstitialOfSplashscreen)) {
            _interstitialStateFlow.value = interstitialState
        }
    }

    /**
     * The accessibility flag must be assigned before onInit or any getter reads it, since it is a
     * val without initializer.
     */
    init {
        // We check if we have to prevent the display of the Interstitial ad due to the
        // accessibility manager of the device being activated.
        isInterstitialBlockedByAccessibility =
            RemoteConfig.repository.get(PubRemoteConfigs.PubAccessibilityManagment) &&
                accessibilityManager.isTouchExplorationEnabled
        onInit()
    }

    /**
     * Method to manually ask to load an Interstitial if it respects the criteria.
     *
     * Only load one if it has not been triggered already.
     *
     * @param(context) The context to indicate application context
     * @param(interstitialAdUnitId) The AdMax interstitial ad unit id.
     */
    fun loadInterstitialIfNeeded(context: Context, interstitialAdUnitId: String = "ADMAX_INTERSTITIAL_AD_UNIT_ID") {
        // Both conditions are read at call time; interstitialEnabled rereads remote configs and
        // consent on every call, while the accessibility flag is fixed at construction.
        if (interstitialEnabled && !pubAlreadyTriggered) {
            mainImmediateScope.launch {
                val pubRequest = adMaxPubRequestBuilder.createInterstitialPubRequest(
                    consentManagementUseCase = consentManagementUseCase,
                    context = context
                )
                // A blank unit id takes the failure path, which also sets pubAlreadyTriggered so
                // no later call retries.
                if (pubRequest.unitId.isNotBlank()) {
                    loadAdMaxInterstitialIfNeeded(
                        context = context,
                        adRequest = publisherAdRequestFactory(pubRequest),
                        pubRequest = pubRequest,
                        interstitialAdUnitId = interstitialAdUnitId
                    )
                    // LOADING is offered after the load has been started, so a callback that
                    // completes synchronously could be overwritten by LOADING.
                    offerInterstitialState(InterstitialState.LOADING)
                    // The start timestamp is taken after the load starts; response times therefore
                    // exclude request setup.
                    startInterstitialLoadingMetrics()
                } else {
                    logger.r(InterstitialBlankUnitIdException())
                    onInterstitialFailedToLoad()
                }
            }
        } else {
            offerInterstitialState(InterstitialState.LOAD_FAILURE)
        }
    }

    /**
     * Fetches the AdMax demand, then loads the corresponding Ad Manager interstitial.
     *
     * @param(context) The current context to indicate which activity the ad should be linked to.
     * @param(interstitialAdUnitId) The AdMax interstitial ad unit id.
     * @param(adRequest) The ad request to fetch. Provided by PublisherAdRequestFactory.
     */
    @VisibleForTesting
    internal fun loadAdMaxInterstitialIfNeeded(
        context: Context,
        adRequest: AdManagerAdRequest,
        pubRequest: PubRequest,
        interstitialAdUnitId: String
    ) {
        // Setup the AdMax ad unit
        val interstitialAdUnit = InterstitialAdUnit(interstitialAdUnitId)

        // Setting a Prebid SDK Listener to know when the ad is ready to be displayed before
        // fetching the corresponding AdMob ad
        interstitialAdUnit.setAdmaxInterstitialAdListener(object : AdmaxInterstitialAdListener {
            // Once shown or failed, pubAlreadyTriggered blocks further loads until
            // setPubAlreadyTriggered(false) is called.
            override fun onAdShown() {
                pubAlreadyTriggered = true
            }

            override fun onAdFailed() {
                pubAlreadyTriggered = true
                offerInterstitialState(InterstitialState.INTERSTITIAL_CLOSED)
            }

            override fun onAdClosed() {
                offerInterstitialState(InterstitialState.INTERSTITIAL_CLOSED)
            }

            // The AdMax unit shows itself as soon as it is ready, independent of the activity
            // check made in onAdLoaded.
            override fun onAdReadyToShow() {
                interstitialAdUnit.show()
            }
        })

        currentInterstitialAdUnit = interstitialAdUnit

        // Fetching the AdMax and AdManagerAdRequest demand
        interstitialAdUnit.fetchDemand(adRequest) { resultCode: ResultCode ->
            logger.i("The AdMax fetch demand result code is : $resultCode")

            adManagerInterstitialAdLoad(context, adRequest, pubRequest)
        }
    }

    @VisibleForTesting
    internal fun adManagerInterstitialAdLoad(
        context: Context,
        adRequest: AdManagerAdRequest,
        pubRequest: PubRequest
    ) {
        AdManagerInterstitialAd.load(
            context,
            pubRequest.unitId,
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(adManagerInterstitialAd: AdManagerInterstitialAd) {
                    super.onAdLoaded(adManagerInterstitialAd)
                    currentAdManagerInterstitialAd = adManagerInterstitialAd
                    // When isActivityChanged is set, the loaded ad is only stored here and not
                    // shown; showing it is left to whoever later reads
                    // currentAdManagerInterstitialAd.
                    if (!isActivityChanged) {
                        this@AdMaxInterstitialManager.onAdLoaded()
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    this@AdMaxInterstitialManager.onAdFailedToLoad(loadAdError)
                }
            }
        )
    }

    /**
     * When does the ad is considered as loaded ?
     *
     * 1- check if the state isn't TIMEOUT REACHED.
     * 2- check that there is a current activity
     * 3- show the loaded ad on the current activity
     */
    @VisibleForTesting
    internal fun onAdLoaded() {
        metrics.stop()

        // A load that completes after the timeout is dropped without showing, but metrics were
        // already stopped above so the timing still ends.
        if (interstitialStateFlow.value == InterstitialState.TIMEOUT_REACHED) return

        // currentActivity is copied to a local so the null check and show() use the same value
        // even if it changes meanwhile.
        val activity = currentActivity
        if (activity == null) {
            cleanup()

            // A received ad with no activity counts as a failure in analytics but does not set
            // pubAlreadyTriggered, so a later load is still allowed.
            logStatusToAnalytics("failed")
            logNullActivityForReceivedAd()
        } else {
            // cleanup() can clear the stored ad between load and this point; returning here leaves
            // the state and the lifecycle callbacks as they were.
            val manager = currentAdManagerInterstitialAd ?: return

            onInterstitialLoaded()

            // The listener must be attached before show(), because the app event naming the
            // winning bid arrives while the Ad Manager creative renders.
            manager.appEventListener = AppEventListener { name, _ ->
                currentInterstitialAdUnit?.let { setAppEventListener(it, name) }
            }

            logger.addBreadcrumb("Pub", "The AdMax interstitial will be shown on $currentActivity")

            // cleanup() runs right after show(), so the manager keeps no reference to the shown ad
            // and a later onAdLoaded for the same ad returns at the null check.
            manager.show(activity)

            cleanup()
        }
    }

    /**
     * When has the ad failed to load ?
     */
    @VisibleForTesting
    internal fun onAdFailedToLoad(loadAdError: LoadAdError) {
        metrics.stop()

        onInterstitialFailedToLoad()

        logStatusToAnalytics("failed")
        interstitialAdMaxPubLoggerError("Failed to load DFP interstitial ad, error code: ${loadAdError.message}")
    }

    /**
     * Reset critical parameters for the interstitial ad lifecycle.
     */
    @VisibleForTesting
    internal fun cleanup() {
        // The unregister hook is kept after being invoked, so each cleanup calls it again.
        onUnregisterActivityLifecycleCallbacks?.invoke()
        currentAdManagerInterstitialAd = null
        currentActivity = null
    }

    /**
     * Switch case handling the eventName
     */
    @VisibleForTesting
    internal fun setAppEventListener(interstitialAdUnit: InterstitialAdUnit, eventName: String) {
        when (eventName) {
            // Only the bidWon event swaps rendering to the AdMax ad unit; every other app event
            // name is ignored.
            AnalyticsEventType.bidWon.name -> {
                interstitialAdUnit.setGoogleAdServerAd(false)

                // When the ad server SDK already renders the creative, loading the AdMax ad as
                // well would show it twice.
                if (!interstitialAdUnit.isAdServerSdkRendering) {
                    interstitialAdUnit.loadAd()
                }
            }
            else -> return
        }
    }

    /**
     * What to do when the interstitial is loaded.
     */
    @VisibleForTesting
    internal fun onInterstitialLoaded() {
        offerInterstitialState(InterstitialState.LOAD_SUCCESS)

        interstitialAdMaxPubLoggerDebug("Interstitial Loaded in ${getInterstitialResponseTime()} ms")

        logStatusToAnalytics("success")
        logResponseTimeToAnalytics(getInterstitialResponseTime())
    }

    /**
     * What to do when the interstitial has failed to load.
     */
    @VisibleForTesting
    internal fun onInterstitialFailedToLoad() {
        // Prevent more fetch to happen and close the flow
        pubAlreadyTriggered = true
        // cleanup() after the state change also drops any half-loaded ad and the activity
        // reference.
        offerInterstitialState(InterstitialState.LOAD_FAILURE)
        cleanup()
    }

    /**
     * Interstitial time response.
     */
    private fun getInterstitialResponseTime(): Long {
        // If no request was started, requestSentTimestampMillis is 0 and this returns the full
        // epoch time in milliseconds.
        return System.currentTimeMillis() - requestSentTimestampMillis
    }

    /**
     * The timestamp which indicates when the current interstitial request is sent.
     * This is used to compute the interstitial response time.
     */
    @VisibleForTesting
    internal var requestSentTimestampMillis: Long = 0

    // <editor-fold desc="Analytics methods">

    /**
     * Here we start the interstitial loading metrics.
     */
    @VisibleForTesting
    internal fun startInterstitialLoadingMetrics() {
        // The timestamp is overwritten on each load, so only the most recent request is measured.
        requestSentTimestampMillis = System.currentTimeMillis()
        metrics.start()
    }

    /**
     * Logs the interstitial load status to analytics.
     */
    @VisibleForTesting
    internal fun logStatusToAnalytics(
        status: String
    ) {
        analyticsManager
            .logEvent("interstitial_ad_max") {
                putString("status", status)
                putString(
                    "location",
                    if (isActivityChanged) "inter_activity" else "launch"
                )
            }
    }

    /**
     * Useful for detecting cases where there is no foreground activity when an ad is received.
     */
    @VisibleForTesting
    internal fun logNullActivityForReceivedAd() {
        analyticsManager.logEvent(
            "Pub_interstitial_null_activity"
        )
    }

    /**
     * Track response time for successful requests and log it to analytics.
     * @param responseTimeMillis the response time of analytics event to be logged.
     */
    @VisibleForTesting
    internal fun logResponseTimeToAnalytics(responseTimeMillis: Long) {
        analyticsManager.logEvent(
            eventName = "Pub_interstitial_response_success",
            params = Bundle().apply {
                // The response time is sent as a string, e.g. 1234 ms becomes "1234".
                putString(
                    "Pub_interstitial_response_time",
                    "$responseTimeMillis"
                )
            }
        )
    }

    @VisibleForTesting
    internal fun interstitialAdMaxPubLoggerError(errorLine: String) {
        "Interstitial".adMaxPubLogger { this.logErrorLine(errorLine)}
    }

    internal fun interstitialAdMaxPubLoggerDebug(debugLine: String) {
        "Interstitial".adMaxPubLogger { this.logDebugLine(debugLine)}
    }

    // </editor-fold>

    companion object

    /**
     * Logged when loadInterstitialIfNeeded is called but pubRequest.unitId is blank.
     */
    private class InterstitialBlankUnitIdException :
        Exception("We call loadInterstitialIfNeeded but pubRequest.unitId is null")

    /**
     * Sets whether the interstitial has already been triggered.
     */
    fun setPubAlreadyTriggered(value: Boolean) {
        /**
         * Resetting this to false is the only way to allow another load after a shown, failed or
         * blank-unit-id interstitial.
         */
        pubAlreadyTriggered = value
    }

    /**
     * Updates the activity on which the interstitial is shown.
     */
    fun setCurrentActivity(activity: Activity) {
        // The activity is held strongly until cleanup() clears it.
        currentActivity = activity
    }

    /**
     * When the manager is initiated:
     * 1- set the interstitial state to the one NOT_LOADED
     */
    @VisibleForTesting
    internal fun onInit() {
        // offerInterstitialState applies the decorrelation config here too, though the flow
        // already starts at NOT_LOADED.
        offerInterstitialState(InterstitialState.NOT_LOADED)
    }
}
