/*
 * Drives MultiStatusSnackbarHostState inside runBlocking's single thread. Each show call is
 * launched UNDISPATCHED, so it runs at once until it suspends while its snackbar is up. The test
 * can then read the current status and the shown snackbar's visuals, dismiss it, and join the
 * coroutine before the next show.
 */
package fr.ixvator.libraries.compose.common.snackbar

import androidx.compose.material3.SnackbarDuration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MultiStatusSnackbarHostStateTest {

    @Test
    fun `the status of a snackbar holds while it shows, and one with an action waits until dismissed`() = runBlocking {
        val state = MultiStatusSnackbarHostState()
        // A new state starts at DEFAULT before any snackbar is shown.
        assertEquals(MultiStatusSnackbarHostState.Status.DEFAULT, state.currentStatus)

        // UNDISPATCHED runs the body on this thread up to its first suspension, so
        // currentSnackbarData is already set when launch returns.
        val error = launch(start = CoroutineStart.UNDISPATCHED) { state.showErrorSnackbar("Failed", actionLabel = "Retry") }
        val shown = state.hostState.currentSnackbarData!!
        assertEquals(MultiStatusSnackbarHostState.Status.ERROR, state.currentStatus)
        assertEquals("Failed", shown.visuals.message)
        // With an action label the duration is Indefinite, so the snackbar stays until it is
        // dismissed.
        assertEquals(SnackbarDuration.Indefinite, shown.visuals.duration)
        // Dismissing resumes the suspended show call; join waits for it to finish before the next
        // one starts.
        shown.dismiss()
        error.join()

        val valid = launch(start = CoroutineStart.UNDISPATCHED) { state.showValidSnackbar("Saved") }
        assertEquals(MultiStatusSnackbarHostState.Status.VALID, state.currentStatus)
        // Without an action label the duration is Short.
        assertEquals(SnackbarDuration.Short, state.hostState.currentSnackbarData!!.visuals.duration)
        state.hostState.currentSnackbarData!!.dismiss()
        valid.join()
    }
}
