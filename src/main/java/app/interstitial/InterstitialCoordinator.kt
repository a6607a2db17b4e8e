/*
 * Builds a page request for one home-page interstitial and hands it to the LibertyAds engine,
 * publishing progress as a LoadState flow. Construction sets NOT_LOADED and starts the
 * waiting-time trace when interstitials are allowed. loadAd turns the config's request into a
 * single price point and wraps it in a page request with a fresh id. When the engine exists, it
 * prepares a placement, sets its targeting and starts loading with an AdLoadListener. All state
 * changes go through setState, which publishes only while the feature setting is false.
 */
package app.interstitial

import android.content.Context
import app.p2p.warranty.ActionHandler
import app.adformat.AdFormat2
import app.login4.SocialLoginAdapter
import app.ads12.TypedHolder
import ads4.AdRequestBuilder
import app.adutils.AdLoading
import app.adutils.PlacementFactory
import app.analytics.AdAnalytics
import app.booking.ui.ActionFunction
import app.featureflags.FeatureSetting
import app.features.FeatureSettings
import app.ads.liberty.LibertyAds
import app.tracking.page.PageAttr
import app.listeners.AdLoadListener
import app.splash.AppHelper
import app.pricing.PricePointRepository
import app.profileinstaller.ProfileInstallerHelper
import tracing.PerfTraceManager
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class InterstitialCoordinator(
    private val mainImmediateScope: CoroutineScope,
    appHelper: AppHelper,
    private val dataRepository: PricePointRepository,
    private val traceRecorder: TypedHolder,
    private val config: AdRequestBuilder,
    private val analytics: AdAnalytics,
    private val excludedActivities: Set<KClass<*>>,
    private val adRequester: ProfileInstallerHelper,
) {

    private val mutableInterstitialState: MutableStateFlow<LoadState> =
        MutableStateFlow(LoadState.NOT_LOADED)
    val state: StateFlow<LoadState> = mutableInterstitialState.asStateFlow()
    private var traceStarted = false

    init {
        // Routed through setState so the feature-setting gate applies here too.
        setState(LoadState.NOT_LOADED)
        if (config.isInterstitialAllowed() && !traceStarted) {
            (traceRecorder.value as PerfTraceManager)
                .startTrace("interstitial_liberty_display_waiting_time_v2")
        }
    }

    suspend fun loadAd(context: Context) {
        val request = config.loadAdRequest(context)
        // A blank unit id ends the call before anything is built, and the state is left as it was
        // rather than moving to LOADING.
        if (request.unitId.isBlank()) {
            return
        }
        val amazonPlacementInputs =
            config.placementSettings.slotId()
        // One price point with an empty extra map, in line with maxAdsPerReq = 1 and
        // totaladsBackfill = 1 below.
        val pricePoints =
            listOf(
                dataRepository.createPricePoint(request, emptyMap(), amazonPlacementInputs, AdFormat2.INTERSTITIAL),
            )
        // Each call gets its own random page-request id.
        val adId: String = UUID.randomUUID().toString()
        val pageRequest = AppHelper.newPageRequest(
            adId,
            page = PageAttr.PAGE_HOME,
            totaladsBackfill = 1,
            maxAdsPerReq = 1,
            pricePoints = pricePoints,
            adRequest = SocialLoginAdapter(
                request.unitId,
                ActionHandler(22, this),
                ActionFunction(this),
                adRequester = adRequester,
            ),
            placement = ""
        )
        // Builds the placement and its loader only when the ad engine is ready
        val placement = LibertyAds.engine?.createPlacement(pageRequest, false)
        // With no engine, this is null and no load is started.
        val loaderAndPlacement = if (placement != null) {
            val preparedPlacement = PlacementFactory.prepare(placement, pageRequest, placement.config())
            // prepare may return null; targeting is then skipped and the loader is started with a
            // null placement.
            preparedPlacement?.setTargeting(PlacementFactory.targetingFor(pageRequest))
            Pair(PlacementFactory.createLoader(placement.config()), preparedPlacement)
        } else {
            null
        }
        if (loaderAndPlacement != null) {
            AdLoading.start(
                loaderAndPlacement.first,
                loaderAndPlacement.second,
                AdLoadListener(17, pageRequest, excludedActivities),
            )
        }
        // Set whenever the unit id was not blank, even if no engine was available to start a load.
        setState(LoadState.LOADING)
    }

    fun setState(interstitialState: LoadState) {
        // Example: with the setting stored as true, setState(LOADING) does nothing and state stays
        // NOT_LOADED. The cast throws if the stored value is not a Boolean.
        if (!(FeatureSettings.store.get(FeatureSetting) as Boolean)) {
            mutableInterstitialState.value = interstitialState
        }
    }

}
