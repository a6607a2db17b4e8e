/*
 * Checks that SnackbarActionHandler shows a long snackbar with the given action label on the host
 * held in a state. Performing the action calls the retry callback, and dismissing calls the
 * dismiss callback.
 */
package app.p2p.incident

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class SnackbarActionHandlerTest {

    @Test
    fun `a long error snackbar retries on its action and clears the error when dismissed`() = runBlocking {
        val host = mutableStateOf(SnackbarHostState())
        val calls = mutableListOf<String>()
        // Each call runs one full show, check and close cycle and joins before returning, so the
        // recorded calls keep their order. The caller's close lambda chooses how the snackbar
        // ends.
        suspend fun show(close: (androidx.compose.material3.SnackbarData) -> Unit) {
            val job = launch { SnackbarActionHandler("Upload failed", "Retry", { calls += "dismissed" }, { calls += "retry" }, host) }
            while (host.value.currentSnackbarData == null) yield()
            val data = host.value.currentSnackbarData!!
            assertEquals("Retry", data.visuals.actionLabel)
            assertEquals(SnackbarDuration.Long, data.visuals.duration)
            close(data)
            job.join()
        }
        show { it.performAction() }
        show { it.dismiss() }
        // Each ending triggered only its own callback, once.
        assertEquals(listOf("retry", "dismissed"), calls)
    }
}
