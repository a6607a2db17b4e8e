/*
 * Checks that emitOpenUrlEvent picks a help article URL per variant. Variants 0 and 1 each get
 * their own article, and an unlisted variant such as 7 falls back to a default. urlFor collects
 * the single event emitted for one variant on a fresh view model.
 */
package app.protection.ui

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OpenUrlEventEmitterTest {

    private fun urlFor(variant: Int): String = runBlocking {
        val viewModel = UrlEventViewModel()
        val received = mutableListOf<OpenUrlEvent>()
        // Starting undispatched subscribes the collector before the emit, so the event is not
        // missed.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { viewModel.events.collect { received += it } }
        emitOpenUrlEvent(viewModel, variant)
        collector.cancel()
        // single() also fails if the emit produced no event or more than one.
        received.single().url
    }

    @Test
    fun `each variant opens its own help article, unknown ones the default`() {
        assertEquals("https://assistance.example/hc/fr/articles/360000474999", urlFor(0))
        assertEquals("https://assistance.example/hc/fr/articles/6999179632402", urlFor(1))
        assertEquals("https://assistance.example/hc/fr/articles/360000463940", urlFor(7))
    }
}
