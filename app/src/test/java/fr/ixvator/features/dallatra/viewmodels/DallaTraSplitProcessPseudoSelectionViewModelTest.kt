/*
 * Checks the pseudo selection view model. Each typed pseudo is stored as typed. Its state follows
 * a length rule in which 1 character is too short, 51 is too long and 2 is valid. A new instance
 * on the same SavedStateHandle gets back both the value and the state.
 */
package fr.ixvator.features.dallatra.viewmodels

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessPseudoSelectionViewModel.PseudoState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DallaTraSplitProcessPseudoSelectionViewModelTest {

    @Test
    fun `a typed pseudo is kept as typed and judged on 2 to 50 characters, surviving a new view model`() {
        val handle = SavedStateHandle()
        val viewModel = DallaTraSplitProcessPseudoSelectionViewModel(handle)
        assertEquals(PseudoState.None, viewModel.pseudoState.value)

        viewModel.onPseudoChanged("a")
        assertEquals(PseudoState.PseudoTooShort, viewModel.pseudoState.value)
        assertEquals("a", viewModel.getCurrentPseudo())

        viewModel.onPseudoChanged("a".repeat(51))
        assertEquals(PseudoState.PseudoTooLong, viewModel.pseudoState.value)

        viewModel.onPseudoChanged("ab")
        // A second view model on the same handle sees the last pseudo and its state, so both are
        // kept in the handle and not only in the first instance.
        val restored = DallaTraSplitProcessPseudoSelectionViewModel(handle)
        assertEquals(PseudoState.ValidPseudo, restored.pseudoState.value)
        assertEquals("ab", restored.getCurrentPseudo())

        // Null gives InvalidPseudo, a state distinct from the two length errors.
        viewModel.onPseudoChanged(null)
        assertEquals(PseudoState.InvalidPseudo, viewModel.pseudoState.value)
    }
}
