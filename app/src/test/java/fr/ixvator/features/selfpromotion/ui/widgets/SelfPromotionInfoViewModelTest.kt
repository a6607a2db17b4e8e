/*
 * Checks that the info view model publishes a state that shows the dialog with the given title and
 * label, and then one that dismisses it.
 */
package fr.ixvator.features.selfpromotion.ui.widgets

import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionInfoViewModel.DisplayState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelfPromotionInfoViewModelTest {

    @Test
    fun `the info button opens a dialog with its title and label, until it is dismissed`() {
        val viewModel = SelfPromotionInfoViewModel()

        viewModel.onInfoClicked(title = "Boost", label = "Your ad goes back to the top")
        // The latest value holds both strings unchanged.
        assertEquals(DisplayState.ShowInfoDialog("Boost", "Your ad goes back to the top"), viewModel.navigationEvents.value)

        viewModel.dismissInfo()
        // Dismissing replaces the value, so a reader of navigationEvents sees the dialog closed.
        assertEquals(DisplayState.DismissInfoDialog, viewModel.navigationEvents.value)
    }
}
