/*
 * Verifies that ShowShortMessageThenDismiss shows the given message as a short snackbar. It also
 * checks that the callback runs when that snackbar is dismissed but not when its action is
 * performed. The first round dismisses and sees the count go to 1; the second performs the action
 * and sees it stay at 1.
 */
package app.oblarex.effects

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class ShowShortMessageThenDismissTest {

    @Test
    fun `only a dismissed snackbar reports the error gone, a performed action keeps it`() = runBlocking {
        val host = SnackbarHostState()
        var dismissed = 0

        val first = launch { ShowShortMessageThenDismiss(host, "Confirmation failed") { dismissed++ } }
        // Polls with yield until the launched coroutine has put its snackbar on the host;
        // runBlocking keeps both on one thread.
        while (host.currentSnackbarData == null) yield()
        assertEquals("Confirmation failed", host.currentSnackbarData!!.visuals.message)
        assertEquals(SnackbarDuration.Short, host.currentSnackbarData!!.visuals.duration)
        host.currentSnackbarData!!.dismiss()
        first.join()
        assertEquals(1, dismissed)

        val second = launch { ShowShortMessageThenDismiss(host, "Confirmation failed") { dismissed++ } }
        while (host.currentSnackbarData == null) yield()
        // performAction ends showSnackbar with a different result than dismiss, so the callback
        // must not fire here.
        host.currentSnackbarData!!.performAction()
        second.join()
        assertEquals(1, dismissed)
    }
}
