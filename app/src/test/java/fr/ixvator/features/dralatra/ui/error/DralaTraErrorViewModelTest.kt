/*
 * Checks how the error view model builds its state from the saved-state arguments.
 * bundle:is_user_part chooses between the private and the pro error, and only the private error
 * needs bundle:conversation_id.
 */
package fr.ixvator.features.dralatra.ui.error

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DralaTraErrorViewModelTest {

    @Test
    fun `a private user gets the error of its conversation, a pro user the pro error`() {
        val part = DralaTraErrorViewModel(SavedStateHandle(mapOf("bundle:is_user_part" to true, "bundle:conversation_id" to "conv-7")))
        // A pro user needs no conversation id.
        val pro = DralaTraErrorViewModel(SavedStateHandle(mapOf("bundle:is_user_part" to false)))

        assertEquals(TenantProfileErrorState(TenantProfileErrorState.ErrorState.PartErrorState("conv-7")), part.errorState.value)
        assertEquals(TenantProfileErrorState(TenantProfileErrorState.ErrorState.ProErrorState), pro.errorState.value)
    }

    @Test
    fun `the screen cannot start without the user kind, nor a private user without a conversation`() {
        // With no arguments at all the constructor throws, and any Exception is accepted. A
        // private user without a conversation id must fail with IllegalArgumentException
        // specifically.
        assertThrows(Exception::class.java) { DralaTraErrorViewModel(SavedStateHandle()) }
        assertThrows(IllegalArgumentException::class.java) {
            DralaTraErrorViewModel(SavedStateHandle(mapOf("bundle:is_user_part" to true)))
        }
    }
}
