/*
 * Checks the mapping from a pair of layout state ids, origin then target, to the transition to
 * play and whether to play it reversed. Pairs the manager does not know raise
 * IllegalStateException.
 */
package fr.ixvator.features.gardalio.ui.meldevik

import fr.ixvator.features.gardalio.R
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSelectionDetailsFragmentTransitionManager.TransitionToPlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MeldeVikSelectionDetailsFragmentTransitionManagerTest {

    private val manager = MeldeVikSelectionDetailsFragmentTransitionManager()

    @Test
    fun `the transition depends on the target, then on where the sheet comes from`() {
        assertEquals(
            TransitionToPlay(R.id.freeSelectionSmallToFullSheetTransition),
            manager.getTransitionToPlay(R.id.freeSelectionSmallSheet, R.id.freeSelectionFullSheet)
        )
        // The same full-sheet target is reached by a different transition depending on whether the
        // origin is the small sheet or the empty state.
        assertEquals(
            TransitionToPlay(R.id.freeSelectionEmptyStateToFullSheetTransition),
            manager.getTransitionToPlay(R.id.emptyState, R.id.freeSelectionFullSheet)
        )
        assertEquals(
            TransitionToPlay(R.id.emptyStateToEventBookingPastSelectionTransition),
            manager.getTransitionToPlay(R.id.emptyState, R.id.eventBookingPastSelection)
        )
    }

    @Test
    fun `leaving a confirmation plays its forward transition backwards and unknown moves fail`() {
        // Going from the confirmation state back to the plain approved selection reuses the
        // forward selection-to-confirmation transition, with reverseTransition set.
        assertEquals(
            TransitionToPlay(R.id.eventBookingApprovedSelectionToConfirmationTransition, reverseTransition = true),
            manager.getTransitionToPlay(R.id.eventBookingApprovedSelectionWithConfirmation, R.id.eventBookingApprovedSelection)
        )
        // In the forward direction for a waiting booking, reverseTransition keeps its default.
        assertEquals(
            TransitionToPlay(R.id.eventBookingWaitingActionSelectionToConfirmationTransition),
            manager.getTransitionToPlay(R.id.eventBookingWaitingActionSelection, R.id.eventBookingWaitingActionSelectionWithConfirmation)
        )
        assertThrows(IllegalStateException::class.java) {
            manager.getTransitionToPlay(R.id.freeSelectionFullSheet, R.id.eventImportedSelection)
        }
        // Staying on the same state is also an unknown move, so it fails.
        assertThrows(IllegalStateException::class.java) {
            manager.getTransitionToPlay(R.id.emptyState, R.id.emptyState)
        }
    }
}
