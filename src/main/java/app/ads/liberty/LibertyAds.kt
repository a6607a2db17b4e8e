package app.ads.liberty

import S00.k_2
import adnetwork.findAdNetworkConfig
import adstate.AdsStateHolder
import android.app.Application
import app.tracking.page.AdsCache
import app.tracking.page.PageAttr
import com.google.android.gms.ads.MobileAds
import logging.AdLogger
import ug0.E_2

object LibertyAds {
    var config: LibertyConfig? = null

    /**
     * Lazy, so the state holder is only built the first time resetAdState runs.
     */
    private val stateFlow = lazy {
        AdsStateHolder()
    }

    /**
     * The fallbackList value is read once, on first access; later reassignments do not reach the
     * resolver.
     */
    private val cachedPositionsResolver =
        lazy { AdsCachedPositionsResolver(fallbackPositions = fallbackList) }

    var coroutineScope: E_2? = null

    var fallbackList: List<Int> = listOf()

    /**
     * Volatile so a cache swapped in on one thread is seen by readers on others.
     */
    @Volatile
    var configCache: AdsCache? = null

    val cacheGroupName: String
        get() = configCache?.let {
            // An empty cacheGroupName falls back to fallbackGroupName; a null result or missing
            // cache gives "".
            it.cacheGroupName.ifEmpty { it.fallbackGroupName } ?: ""
        }
            ?: ""

    /**
     * Initializes the Google Mobile Ads SDK and applies the configured volume and mute state.
     *
     * [onComplete] is invoked once the SDK reports completion (or initialization throws) when
     * [LibertyConfig.libertyStatusWaitsForGoogleAdsSdkToInit] is true, and right away otherwise.
     * Nothing is invoked while [LibertyAds.config] is null.
     * */
    fun initializeAds(application: Application, onComplete: k_2) {
        try {
            MobileAds.initialize(
                application,
                AdsInitListener(onComplete),
            )

            // Volume and mute are only applied when config and the value are both non-null.
            LibertyAds.config?.volume?.let { MobileAds.setAppVolume(it) }
            LibertyAds.config?.isAppMuted?.let { MobileAds.setAppMuted(it) }
        } catch (e: Exception) {
            // If initializing the AdMob SDK throws an exception and if LibertyConfig.libertyStatusWaitsForGoogleAdsSdkToInit is true
            // then make sure we continue with the app.
            LibertyAds.config?.let {
                // If initialize throws, the listener may never fire, so a waiting caller is
                // released here.
                if (it.libertyStatusWaitsForGoogleAdsSdkToInit)
                    onComplete.invoke()
            }
            AdLogger.error(4, "Exception initializing Google Ads SDK", e)
        }

        // If libertyStatusWaitsForGoogleAdsSdkToInit is false, we continue with the app.
        LibertyAds.config?.let {
            // When not waiting, onComplete runs at once, even if initialization failed above.
            if (!it.libertyStatusWaitsForGoogleAdsSdkToInit) {
                onComplete.invoke()
            }
        }
    }

    /**
     * Gets the cached ad positions for the specified pageType and category which are within the specified positionRange
     * and which resolve to an ad network configuration.
     *
     * @param pageType the [PageAttr] for which you want to get the list of positions
     * @param categoryId category specified on the page which we pull entries for from AdsCache
     * @param positionRange range of positions to consider
     * @return List<Integer> of the positions
     */
    fun getCachedPositions(
        pageType: PageAttr,
        categoryId: String,
        positionRange: IntRange,
    ): List<Int> {
        // The range is wrapped in a list so the filter below can use any().
        val range = listOf(positionRange)
        return configCache
            ?.pageCacheEntries
            ?.get(pageType)
            ?.let { entry ->
                entry.getPositions(categoryId)
                    .filter { position -> range.any { it.contains(position) } }
            }
            .orEmpty()
            .filter {
                // Keeps only positions whose page configuration builds and resolves to an ad
                // network config.
                configCache?.getPageConfiguration(
                    pageType = pageType,
                    adPositionOverall = it,
                    category = categoryId,
                    forceBypassConfigCase = false,
                )?.build()?.let { findAdNetworkConfig(it) } != null
            }
    }

    public fun resetAdState() {
        stateFlow.value.resetAdState()
    }
}
