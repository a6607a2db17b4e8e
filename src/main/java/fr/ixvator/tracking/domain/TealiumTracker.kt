package fr.ixvator.tracking.domain

import androidx.annotation.VisibleForTesting
import com.tealium.library.Tealium
import dagger.Lazy
import fr.ixvator.libraries.dispatchers.IoScope
import fr.ixvator.libraries.publogger.logPubTealiumDataLayer
import fr.ixvator.libraries.trackingappsdataprovider.entities.TrackingScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The implementation of TrackingLibrary for Tealium.
 *
 * Allow to put a flag on the encoded model.
 * [SMART_TAG_DISABLED_KEY] : Indicate if the SmartTag is disabled according to this hit content.
 *  > The only data not sent to SmartTag is:
 *         [SMART_TAG_DISABLED_KEY: true] or [is_smarttag_disabled: true]
 *
 */
@ExperimentalCoroutinesApi
class TealiumTracker @Inject constructor(
    @IoScope private val ioScope: CoroutineScope,
    private val trackerServicesConfigurationProvider: TrackerServicesConfigurationProvider,
    internal val tealium: Lazy<Tealium>,
) : TrackingLibrary() {

    private val deferredExclusionScopes: Deferred<List<TrackingScope>?>
    private var isDoubleRunEnabled = false
    @Volatile
    internal var isEnabled: Boolean = false
    private var isSmartTagEnabled: Boolean = false

    init {
        // IO Thread to get remote configuration from repository
        deferredExclusionScopes = ioScope.async {
            val trackingService = trackerServicesConfigurationProvider.trackingServices.await()
            // The double run flag mirrors whether the AT Internet service is enabled, not a
            // Tealium setting.
            isDoubleRunEnabled = trackingService.atInternet.isEnabled
            val tealiumService = trackingService.tealium
            isSmartTagEnabled = tealiumService.isSmartTagEnabled
            isEnabled = tealiumService.isEnabled
            tealiumService.exclusionScopes
        }
    }

    /**
     *
     * Waiting for the completion of the [deferredExclusionScopes] job do not block
     *
     * @return true if the job [deferredExclusionScopes] is already completed else return false
     */
    fun isReady(): Boolean {
        // Also true when the job failed, so ready does not imply the flags were loaded.
        return deferredExclusionScopes.isCompleted
    }

    override fun send(encodedDataLayer: Map<String, Any>, type: Int) {
        // Launched on the IO scope so callers never block; hits from separate calls are not
        // guaranteed to reach Tealium in call order.
        ioScope.launch {
            logPubTealiumDataLayer(encodedDataLayer)
            // Until the configuration job finishes this is still false, so hits sent before it
            // completes are dropped rather than queued.
            if (!isEnabled) {
                return@launch
            }
            // Smart tag flag first, then double run flag; each step copies the map, so the order
            // only matters if both wrote the same key.
            val normalizedDataLayer = encodedDataLayer.addSmartTagFlagIfNeeded()
                .addDoubleRunFlag()
            // Any type other than 1 or 2 is logged above but never sent.
            when (type) {
                // Page view
                1 -> {
                    // Resolving the lazy Tealium instance here defers its creation until the first
                    // enabled hit.
                    tealium.get()?.trackView(
                        null,
                        normalizedDataLayer
                    )
                }
                // Event
                2 -> {
                    tealium.get()?.trackEvent(
                        null,
                        normalizedDataLayer
                    )
                }
            }
        }
    }

    /**
     * Add flag key to hit if SmartTag is disabled from remote configuration
     * or if the hit matches one of the exclusion scopes.
     *
     * @return a new normalized data layer, with ([SMART_TAG_DISABLED_KEY] : true) when the hit
     * must not be sent to SmartTag.
     */
    @VisibleForTesting
    internal suspend fun Map<String, Any>.addSmartTagFlagIfNeeded(): Map<String, Any> {
        // The receiver is copied so the caller's map is never mutated; the flag goes only into the
        // copy.
        val dataLayer = this.toMutableMap()
        if (!isSmartTagEnabled) {
            // Isn't Smarttag hit
            dataLayer[SMART_TAG_DISABLED_KEY] = true
            return dataLayer
        }
        // Suspends until remote configuration has loaded, so an early hit waits for the exclusion
        // scopes instead of reading them as null.
        val exclusionScopes = deferredExclusionScopes.await()
        return if (shouldSendHitToSmartTag(this, exclusionScopes)) {
            dataLayer
        } else {
            dataLayer[SMART_TAG_DISABLED_KEY] = true
            dataLayer
        }
    }

    /**
     * Add the [KEY_DOUBLE_RUN_FLAG] key to the data layer.
     * The value is derived from the [isDoubleRunEnabled] runtime flag, which is decided at startup.
     *
     * @return A new data layer with the ([KEY_DOUBLE_RUN_FLAG] : [isDoubleRunEnabled]) flag value added.
     */
    @VisibleForTesting
    internal fun Map<String, Any>.addDoubleRunFlag(): Map<String, Any> {
        val mutableModel = this.toMutableMap()
        mutableModel[KEY_DOUBLE_RUN_FLAG] = isDoubleRunEnabled
        return mutableModel
    }

    /**
     * Return true if it can or must send the hit to Tealium SmartTag.
     * If the [encodedDataLayer] matches with the [exclusionScopes] return false,
     * else return true.
     *
     * @param encodedDataLayer hit content to check matching with scopes
     * @param exclusionScopes List<TrackingScope> to use to check matching process.
     * @return true if it can or must send the hit to SmartTag else false
     */
    @VisibleForTesting
    internal fun shouldSendHitToSmartTag(
        encodedDataLayer: Map<String, Any>,
        exclusionScopes: List<TrackingScope>?
    ): Boolean {
        // Accept the hit if the scope list is null or empty
        if (exclusionScopes.isNullOrEmpty()) {
            return true
        }
        // Read eventName value
        val eventNameValue = encodedDataLayer["eventname"] as? String
        val pathValue = encodedDataLayer["path"] as? String
        // The first scope that decides wins: a matching prefix with no paths accepts at once, even
        // if a later scope would reject.
        exclusionScopes.forEach { scope ->
            scope.eventNamePrefix?.let { eventNamePrefix ->
                // Verify that the eventName start with the current eventNamePrefix (ignoreCase)
                // Or the eventName is strictly equal to the eventNamePrefix
                if (eventNameValue?.startsWith(eventNamePrefix, ignoreCase = true) == true ||
                    eventNameValue == eventNamePrefix
                ) {
                    val paths = scope.paths
                    // Accept the hit if:
                    //      - The eventNamePrefix scope has no path to evaluate(paths is null or empty)
                    if (paths.isNullOrEmpty()) {
                        return true
                    }
                    // Reject the hit if its path value is one of the scope's paths.
                    if (paths.contains(pathValue)) {
                        return false
                    }
                }
            }
        }

        // Accept the hit If there is no matching scope.
        return true
    }

    @VisibleForTesting
    companion object {
        /**
         * Every sent hit carries this key, true or false.
         */
        const val KEY_DOUBLE_RUN_FLAG = "double_run"
        const val SMART_TAG_DISABLED_KEY = "is_smarttag_disabled"
    }
}
