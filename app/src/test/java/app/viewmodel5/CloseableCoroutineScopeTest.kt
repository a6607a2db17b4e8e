/*
 * Checks that close cancels the coroutines launched in the scope. The unconfined dispatcher runs
 * the launched coroutine up to awaitCancellation at once, so isCancelled can be read right after
 * close without waiting.
 */
package app.viewmodel5

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test

class CloseableCoroutineScopeTest {

    @Test
    fun `closing the scope cancels the coroutines started in it`() {
        val scope = CloseableCoroutineScope(Job() + Dispatchers.Unconfined)
        val running = scope.launch { awaitCancellation() }
        scope.close()
        assertTrue(running.isCancelled)
    }
}
