/*
 * Checks that asking to remove a link emits ShowRemoveLinkDialog with the landlord id, name and
 * list id exactly as given.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing

import fr.ixvator.features.dralatra.ui.profile.sharing.OldDralaTraSharingViewModel.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OldDralaTraSharingViewModelTest {

    @Test
    fun `removing a link asks to confirm it for that landlord and ad`() {
        val viewModel = OldDralaTraSharingViewModel()

        viewModel.onRemoveLinkClicked("landlord-3", "Mr Martin", 42L)

        // The event is read from navigationEvent right after the call, so it must be set
        // synchronously.
        assertEquals(NavigationEvent.ShowRemoveLinkDialog("landlord-3", "Mr Martin", 42L), viewModel.navigationEvent.value)
    }
}
