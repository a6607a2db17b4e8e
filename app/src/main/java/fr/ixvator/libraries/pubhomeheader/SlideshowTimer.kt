/*
 * Reports any manual pager interaction, then advances the pager on each timer tick.
 */
package fr.ixvator.libraries.pubhomeheader

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.Flow

internal suspend fun runSlideshowTimer(
    manualInteraction: Boolean,
    onManualInteraction: () -> Unit,
    timer: Flow<Unit>,
    state: PagerState,
) {
    if (manualInteraction) {
        onManualInteraction()
    }
    // Suspends until the timer flow ends.
    timer.collect(SlideshowTimerCollector(state))
}
