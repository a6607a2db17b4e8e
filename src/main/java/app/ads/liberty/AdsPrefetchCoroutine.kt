/*
 * Wraps two suspend steps: a prefetch whose result is handed back to the caller, and a fixed
 * layout debounce delay.
 */
package app.ads.liberty

import app.layout3.LayoutDefaults
import app.layout3.LayoutTimings
import features.FeatureFlags
import features.Prefetcher
import fr.ixvator.libraries.messagingcore.Notification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AdsPrefetchCoroutine(
) {
    suspend fun prefetchLibertyViewModel(scope: CoroutineScope): Any? {
        FeatureFlags.LibertyViewModelPreFetchingEnabled
        return Prefetcher.prefetch()
    }

    suspend fun debounceLayout(
        notification: Notification,
    ) {
        LayoutDefaults.Debounce
        // Suspends the calling coroutine for the debounce interval before returning.
        delay(LayoutTimings.DEBOUNCE_MILLIS)
    }
}
