/*
 * Loads and shows one Liberty interstitial and publishes its progress as a state flow.
 * Construction resets the state to NOT_LOADED and starts metrics if interstitials are enabled.
 * loadInterstitialIfNeeded waits on the SDK's initialization flow in the main-immediate scope,
 * then builds a pub request, an auction configuration and an ad slot and hands them to the SDK.
 * The slot listener's callbacks stop metrics, set pubAlreadyTriggered and publish success or
 * failure. After that, later load requests only get LOAD_FAILURE.
 */
package fr.ixvator.libraries.pubinterstitial.ui

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities
import fr.ixvator.coreinjection.qualifier.SplashScreenActivity
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubcommon.liberty.configuration.CustomInterstitialAdSlotEventListener
import fr.ixvator.libraries.pubcommon.liberty.configuration.GetLibertyAdSlot
import fr.ixvator.libraries.pubcommon.liberty.configuration.UnifiedAuctionConfigurationFactory
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubinterstitial.CommonInterstitialManager
import fr.ixvator.libraries.pubinterstitial.InterstitialLibertyMetrics
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Singleton
class LibertyInterstitialManager @Inject constructor(
    @Dispatcher(Dispatcher.Type.MainImmediate) private val mainImmediateScope: CoroutineScope,
    private val getLibertyAdSlot: GetLibertyAdSlot,
    private val unifiedAuctionConfigurationFactory: UnifiedAuctionConfigurationFactory,
    private val metrics: InterstitialLibertyMetrics,
    internal val commonInterstitialManager: CommonInterstitialManager,
    @InterstitialExcludedActivities private val excludedActivities: Set<@JvmSuppressWildcards KClass<out Activity>>,
    @SplashScreenActivity private val splashScreenActivity: KClass<out Activity>
) {

    // Set once the interstitial has either loaded or failed to load
    @VisibleForTesting
    internal var pubAlreadyTriggered = false

    /**
     * Starts at NOT_LOADED; offerInterstitialState is its only writer.
     */
    private val _interstitialStateFlow = MutableStateFlow(InterstitialState.NOT_LOADED)

    /**
     * Read-only view for observers; as a StateFlow it replays the latest value and skips equal
     * consecutive values.
     */
    val interstitialStateFlow = _interstitialStateFlow.asStateFlow()

    init {
        onInit()
    }

    @VisibleForTesting
    internal fun onInit() {
        offerInterstitialState(InterstitialState.NOT_LOADED)
        if (commonInterstitialManager.interstitialEnabled && !pubAlreadyTriggered) {
            metrics.start()
        }
    }

    fun loadInterstitialIfNeeded(context: Context) {
        // The same gate as onInit: if interstitials are disabled or an attempt already finished,
        // observers get LOAD_FAILURE at once and the SDK is never called.
        if (commonInterstitialManager.interstitialEnabled && !pubAlreadyTriggered) {
            mainImmediateScope.launch {
                // collect keeps running for every emission, and each true value calls
                // loadInterstitial.
                Liberty.isLibertyInitialized().collect {
                    if (it) {
                        loadInterstitial(context)
                    }
                    // the not-initialized case is not handled
                }
            }
        } else {
            offerInterstitialState(InterstitialState.LOAD_FAILURE)
            // interstitial is disabled
            // or pub has already been triggered
        }
    }

    @VisibleForTesting
    internal suspend fun loadInterstitial(context: Context) {
        val pubRequest = commonInterstitialManager.createInterstitialPubRequest(context, AdManager.LIBERTY)

        // A blank unit id is handled as a load failure and returns without loading.
        if (pubRequest.unitId.isBlank()) {
            onInterstitialFailedToLoad()
            return
        }

        // The consent string is passed into the auction configuration together with the request.
        val unifiedAuctionConfiguration = unifiedAuctionConfigurationFactory(
            pubRequest = pubRequest,
            consent = commonInterstitialManager.consentString
        )

        // A new random id is made for each call, so every load attempt gets its own slot id.
        val sloId = UUID.randomUUID()
            .toString()
        // The method references send the listener's failure and success callbacks back to this
        // manager, which updates state, stops metrics and sets the trigger flag.
        val adSlotEventListener =
            CustomInterstitialAdSlotEventListener(::onInterstitialFailedToLoad, ::onInterstitialLoaded)

        // Page type is PAGE_HOME, position is INTERSITITAL_POSITION (1), listing index is 1, key
        // values are empty, and only the single auction configuration is passed.
        val libertyAdSlot = getLibertyAdSlot.invoke(
            slotId = sloId,
            pageType = LibertyPageType.PAGE_HOME,
            position = INTERSITITAL_POSITION,
            listingIndex = 1,
            unifiedAuctionConfigurations = listOf(unifiedAuctionConfiguration),
            customEventListener = adSlotEventListener,
            keyValues = ""
        )

        // Adding splashScreenActivity builds a new set from the excluded activities, which is
        // passed to the SDK with the slot.
        Liberty.loadAndShowInterstitial(
            libertyAdSlot,
            excludedActivities + splashScreenActivity
        )

        // LOADING is published only after the SDK call returns, and only on the path with a
        // non-blank unit id.
        offerInterstitialState(InterstitialState.LOADING)
    }

    @VisibleForTesting
    internal fun onInterstitialLoaded() {
        // Success and failure both end the attempt in the same way: stop metrics and mark it
        // triggered.
        offerInterstitialState(InterstitialState.LOAD_SUCCESS)
        metrics.stop()
        pubAlreadyTriggered = true
    }

    @VisibleForTesting
    internal fun onInterstitialFailedToLoad() {
        offerInterstitialState(InterstitialState.LOAD_FAILURE)
        metrics.stop()
        pubAlreadyTriggered = true
    }

    @VisibleForTesting
    internal fun offerInterstitialState(interstitialState: InterstitialState) {
        // When the remote flag PubDecorrelateInterstitialOfSplashscreen is true, every update is
        // dropped, so the flow stays at NOT_LOADED.
        if (RemoteConfig.repository[PubRemoteConfigs.PubDecorrelateInterstitialOfSplashscreen].not())
            _interstitialStateFlow.value = interstitialState
    }
}
