/*
 * Chooses which legend transition to play, and whether to run it backwards, to reveal, hide or
 * toggle the legend, based on an error count or the current state id. Revealing and hiding from a
 * collapsed state share the hidden-to-collapsed transition, played in reverse to hide. Expanded
 * states use their own expanded-to-hidden transitions instead. Toggling uses one
 * collapsed-to-expanded transition per error variant, reversed when already expanded.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.annotation.IdRes
import fr.ixvator.features.gardalio.R
import fr.ixvator.logger.logger
import javax.inject.Inject

class MeldeVikFragmentLegendTransitionManager @Inject constructor() {

    /**
     * When reverseTransition is true, the caller should run transitionId from its end back to its
     * start.
     */
    data class TransitionToPlay(
        @IdRes val transitionId: Int,
        val reverseTransition: Boolean = false
    )

    /**
     * Any count below 1, including negatives, picks the without-error variant; for example 0 gives
     * without-error and 3 gives with-error.
     */
    fun getTransitionToRevealLegend(errorsCount: Int): TransitionToPlay =
        if (errorsCount < 1) TransitionToPlay(R.id.hiddenToCollapsedTransitionWithoutError)
        else TransitionToPlay(R.id.hiddenToCollapsedTransitionWithError)

    /**
     * Any state outside these four, such as a hidden state, returns null so nothing is played.
     */
    fun getTransitionToHideLegend(@IdRes currentTransitionStateId: Int): TransitionToPlay? {
        return when (currentTransitionStateId) {
            R.id.collapsedStateWithoutError -> TransitionToPlay(R.id.hiddenToCollapsedTransitionWithoutError, true)
            R.id.collapsedStateWithError -> TransitionToPlay(R.id.hiddenToCollapsedTransitionWithError, true)
            R.id.expandedStateWithoutError -> TransitionToPlay(R.id.expandedToHiddenTransitionWithoutError)
            R.id.expandedStateWithError -> TransitionToPlay(R.id.expandedToHiddenTransitionWithError)
            else -> null
        }
    }

    fun getTransitionToToggleLegend(@IdRes currentTransitionStateId: Int): TransitionToPlay? {
        return if (currentTransitionStateId == R.id.collapsedStateWithError) {
            TransitionToPlay(R.id.collapsedToExpandedTransitionWithError)
        } else if (currentTransitionStateId == R.id.expandedStateWithError) {
            TransitionToPlay(R.id.collapsedToExpandedTransitionWithError, true)
        } else if (currentTransitionStateId == R.id.collapsedStateWithoutError) {
            TransitionToPlay(R.id.collapsedToExpandedTransitionWithoutError)
        } else if (currentTransitionStateId == R.id.expandedStateWithoutError) {
            TransitionToPlay(R.id.collapsedToExpandedTransitionWithoutError, true)
        } else {
            // The exception is only built to be logged through logger.r and is never thrown.
            MeldeVikFragmentLegendTransitionManagerException("There is no transition to play to toggle legend " +
                "from current state: $currentTransitionStateId")
                .also { logger.r(it) }
            null
        }
    }

    class MeldeVikFragmentLegendTransitionManagerException(msg: String) : Exception(msg)
}
