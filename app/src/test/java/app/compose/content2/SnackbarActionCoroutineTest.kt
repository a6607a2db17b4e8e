/*
 * Shows a snackbar twice through SnackbarActionCoroutine on a real SnackbarHostState: the first is
 * answered with its action and the second is dismissed. The test checks that each outcome calls
 * its own callback, in that order.
 */
package app.compose.content2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class SnackbarActionCoroutineTest {

    @Test
    fun `the snackbar's action and its dismissal each lead to their own callback`() = runBlocking {
        val host = SnackbarHostState()
        val calls = mutableListOf<String>()
        suspend fun show() = SnackbarActionCoroutine("Saved", "Undo", { calls += "dismissed" }, { calls += "action" }, mutableStateOf(host))

        val first = launch { show() }
        // Yielding until currentSnackbarData is set lets the launched call reach the host before
        // the test acts on the snackbar.
        while (host.currentSnackbarData == null) yield()
        assertEquals("Undo", host.currentSnackbarData!!.visuals.actionLabel)
        host.currentSnackbarData!!.performAction()
        first.join()

        val second = launch { show() }
        while (host.currentSnackbarData == null) yield()
        host.currentSnackbarData!!.dismiss()
        second.join()

        assertEquals(listOf("action", "dismissed"), calls)
    }
}
