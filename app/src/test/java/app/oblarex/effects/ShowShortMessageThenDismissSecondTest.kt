/*
 * Checks that ShowShortMessageThenDismissSecond calls its callback only when its snackbar is
 * dismissed, not when its action is performed. Each round launches the effect and yields until the
 * snackbar appears on the host. It then closes the snackbar and joins, so the callback has had its
 * chance to run before the count is read.
 */
package app.oblarex.effects

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class ShowShortMessageThenDismissSecondTest {

    @Test
    fun `the cancellation error is cleared only when its snackbar is dismissed`() = runBlocking {
        val host = SnackbarHostState()
        var cleared = 0

        val shown = launch { ShowShortMessageThenDismissSecond(host, "Cancellation failed") { cleared++ } }
        // runBlocking runs both coroutines on one thread, so yielding lets the launched one reach
        // showSnackbar and set the data.
        while (host.currentSnackbarData == null) yield()
        host.currentSnackbarData!!.performAction()
        shown.join()
        // Performing the action leaves the count at 0.
        assertEquals(0, cleared)

        val again = launch { ShowShortMessageThenDismissSecond(host, "Cancellation failed") { cleared++ } }
        while (host.currentSnackbarData == null) yield()
        host.currentSnackbarData!!.dismiss()
        again.join()
        assertEquals(1, cleared)
    }
}
