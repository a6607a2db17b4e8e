/*
 * When invoked, passes its delayMillis value to moveTo on the given IndexedState.
 */
package fr.ixvator.features.proorders.ui.compose

import state.IndexedState

class DelayedEmitCoroutine(
    private val delayMillis: Int,
    private val flow: IndexedState,
) {
    suspend operator fun invoke() {
        flow.moveTo(delayMillis)
    }
}
