/*
 * Picks the animation to play when the selection details view moves from one layout state to
 * another, given the current and target state ids. Lookup goes by the target state first and, for
 * most targets, by the current state second, giving a transition id plus a flag telling whether to
 * run it backwards. The class keeps no state, so each call depends only on its two arguments. Any
 * pair with no branch throws IllegalStateException, so adding a new layout state requires adding a
 * branch here as well.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import androidx.annotation.IdRes
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.features.gardalio.R
import javax.inject.Inject

/**
 * Companion class to [MeldeVikSelectionDetailsFragment] to calculate the transition to play
 * according to the current and target transition states
 */
@StabilityInferred(parameters = 0)
class MeldeVikSelectionDetailsFragmentTransitionManager @Inject constructor() {

    /**
     * Result of the lookup; reverseTransition defaults to false, meaning play forward, and only
     * the two branches that leave a confirmation state set it to true.
     */
    @StabilityInferred(parameters = 0)
    data class TransitionToPlay(
        @IdRes val transitionId: Int,
        val reverseTransition: Boolean = false,
    )

    /**
     * A few targets ignore currentTransitionStateId, while the others need a known current state
     * and throw for anything else.
     */
    fun getTransitionToPlay(
        @IdRes currentTransitionStateId: Int,
        @IdRes targetTransitionStateId: Int,
    ): TransitionToPlay {
        return when (targetTransitionStateId) {
            // The small sheet is always reached from the empty state's transition, whatever the
            // current state is.
            R.id.freeSelectionSmallSheet ->
                TransitionToPlay(R.id.freeSelectionEmptyStateToSmallSheetTransition)

            // Expanding to the full sheet starts from the small sheet when it is showing and from
            // the empty-state transition for any other current state, so this target never throws.
            R.id.freeSelectionFullSheet ->
                when (currentTransitionStateId) {
                    R.id.freeSelectionSmallSheet -> {
                        TransitionToPlay(R.id.freeSelectionSmallToFullSheetTransition)
                    }
                    else -> {
                        TransitionToPlay(R.id.freeSelectionEmptyStateToFullSheetTransition)
                    }
                }

            R.id.eventBookingWaitingActionSelection ->
                when (currentTransitionStateId) {
                    // Returning from confirmation reuses the forward confirmation transition run
                    // backwards: current WithConfirmation and target WaitingActionSelection give
                    // TransitionToPlay(…ToConfirmationTransition, reverseTransition = true).
                    R.id.eventBookingWaitingActionSelectionWithConfirmation ->
                        TransitionToPlay(
                            transitionId = R.id.eventBookingWaitingActionSelectionToConfirmationTransition,
                            reverseTransition = true
                        )

                    R.id.freeSelectionSmallSheet ->
                        TransitionToPlay(R.id.freeSelectionSmallSheetToEventBookingWaitingActionSelectionTransition)

                    R.id.emptyState ->
                        TransitionToPlay(R.id.emptyStateToEventBookingWaitingActionSelectionTransition)

                    else ->
                        throw IllegalStateException("There is no transition for target eventBookingWaitingActionSelection and current state: $currentTransitionStateId")
                }

            // Going into confirmation plays forward and does not check the current state.
            R.id.eventBookingWaitingActionSelectionWithConfirmation ->
                TransitionToPlay(R.id.eventBookingWaitingActionSelectionToConfirmationTransition)

            R.id.eventBookingApprovedSelection ->
                when (currentTransitionStateId) {
                    // Same reverse-playback rule as the waiting-action case above, applied to the
                    // approved booking.
                    R.id.eventBookingApprovedSelectionWithConfirmation ->
                        TransitionToPlay(
                            transitionId = R.id.eventBookingApprovedSelectionToConfirmationTransition,
                            reverseTransition = true
                        )

                    R.id.freeSelectionSmallSheet ->
                        TransitionToPlay(R.id.freeSelectionSmallSheetToEventBookingApprovedSelectionTransition)

                    R.id.emptyState ->
                        TransitionToPlay(R.id.emptyStateToEventBookingApprovedSelectionTransition)

                    else ->
                        throw IllegalStateException("There is no transition for target eventBookingApprovedSelection and current state: $currentTransitionStateId")
                }

            // Unlike the approved case, this target has no confirmation state, so only the small
            // sheet and the empty state are valid starting points.
            R.id.eventBookingApprovedNonCancellableSelection ->
                when (currentTransitionStateId) {
                    R.id.freeSelectionSmallSheet ->
                        TransitionToPlay(R.id.freeSelectionSmallSheetToEventBookingApprovedNonCancellableSelectionTransition)

                    R.id.emptyState ->
                        TransitionToPlay(R.id.emptyStateToEventBookingApprovedNonCancellableSelectionTransition)

                    else ->
                        throw IllegalStateException("There is no transition for target eventBookingApprovedNonCancellableSelection and current state: $currentTransitionStateId")
                }

            R.id.eventBookingApprovedSelectionWithConfirmation ->
                TransitionToPlay(R.id.eventBookingApprovedSelectionToConfirmationTransition)

            // Past and imported selections accept the same two starting states as the
            // non-cancellable case.
            R.id.eventBookingPastSelection ->
                when (currentTransitionStateId) {
                    R.id.freeSelectionSmallSheet ->
                        TransitionToPlay(R.id.freeSelectionSmallSheetToEventBookingPastSelectionTransition)

                    R.id.emptyState ->
                        TransitionToPlay(R.id.emptyStateToEventBookingPastSelectionTransition)

                    else ->
                        throw IllegalStateException("There is no transition for target eventBookingPastSelection and current state: $currentTransitionStateId")
                }

            R.id.eventImportedSelection ->
                when (currentTransitionStateId) {
                    R.id.freeSelectionSmallSheet ->
                        TransitionToPlay(R.id.freeSelectionSmallSheetToEventImportedSelectionTransition)

                    R.id.emptyState ->
                        TransitionToPlay(R.id.emptyStateToEventImportedSelectionTransition)

                    else ->
                        throw IllegalStateException("There is no transition for target eventImportedSelection and current state: $currentTransitionStateId")
                }

            else ->
                throw IllegalStateException("There is no transition for this target: $targetTransitionStateId")
        }
    }
}
