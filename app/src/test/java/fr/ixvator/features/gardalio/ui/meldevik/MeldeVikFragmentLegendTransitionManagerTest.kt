package fr.ixvator.features.gardalio.ui.meldevik

import fr.ixvator.features.gardalio.R
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikFragmentLegendTransitionManager.TransitionToPlay
import org.junit.Assert.assertEquals
import org.junit.Test

class MeldeVikFragmentLegendTransitionManagerTest {

    private val manager = MeldeVikFragmentLegendTransitionManager()

    @Test
    fun `the legend shows, hides and toggles through the transition of its error variant`() {
        assertEquals(TransitionToPlay(R.id.hiddenToCollapsedTransitionWithoutError), manager.getTransitionToRevealLegend(0))
        assertEquals(TransitionToPlay(R.id.hiddenToCollapsedTransitionWithError), manager.getTransitionToRevealLegend(2))

        assertEquals(TransitionToPlay(R.id.hiddenToCollapsedTransitionWithError, true), manager.getTransitionToHideLegend(R.id.collapsedStateWithError))
        assertEquals(TransitionToPlay(R.id.expandedToHiddenTransitionWithoutError), manager.getTransitionToHideLegend(R.id.expandedStateWithoutError))
        assertEquals(null, manager.getTransitionToHideLegend(R.id.hiddenToCollapsedTransitionWithError))

        assertEquals(TransitionToPlay(R.id.collapsedToExpandedTransitionWithoutError), manager.getTransitionToToggleLegend(R.id.collapsedStateWithoutError))
        assertEquals(TransitionToPlay(R.id.collapsedToExpandedTransitionWithError, true), manager.getTransitionToToggleLegend(R.id.expandedStateWithError))
    }
}
