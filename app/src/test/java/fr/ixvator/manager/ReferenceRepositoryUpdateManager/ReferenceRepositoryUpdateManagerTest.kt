/*
 * Drives the update flow of ReferenceRepositoryUpdateManager by feeding event names to process and
 * recording what it posts to an EventBus. A run goes version check, base data, ext data and option
 * prices, then finish. An error pauses it until RESUME retries the failed step, and an event that
 * does not match the current step posts nothing.
 */
package fr.ixvator.manager.ReferenceRepositoryUpdateManager

import de.greenrobot.event.EventBus
import fr.ixvator.entities.event.ReferenceRepositoryUpdateEvents.CheckVersionEvent
import fr.ixvator.entities.event.ReferenceRepositoryUpdateEvents.DownloadBaseDataEvent
import fr.ixvator.entities.event.ReferenceRepositoryUpdateEvents.DownloadExtDataEvent
import fr.ixvator.entities.event.ReferenceRepositoryUpdateEvents.DownloadFinishEvent
import fr.ixvator.entities.event.ReferenceRepositoryUpdateEvents.DownloadOptionsPricesEvent
import fr.ixvator.entities.event.ReferenceRepositoryUpdateEvents.UpdateMandatoryEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferenceRepositoryUpdateManagerTest {

    /**
     * Overrides post to record each event instead of dispatching it, so the tests can read the
     * posted events in order.
     */
    private class RecordingBus : EventBus() {
        val posted = mutableListOf<Any>()
        override fun post(event: Any) {
            posted += event
        }
    }

    private val bus = RecordingBus()
    private val manager = ReferenceRepositoryUpdateManager(bus)

    /**
     * Clears earlier events first, so only the events caused by the given names are returned, as
     * their classes.
     */
    private fun postedAfter(vararg events: String): List<Class<*>> {
        bus.posted.clear()
        events.forEach { manager.process(it) }
        return bus.posted.map { it.javaClass }
    }

    @Test
    fun `an update runs version check, base data, ext data and option prices in turn, then starts over`() {
        assertEquals(
            listOf(CheckVersionEvent::class.java, DownloadBaseDataEvent::class.java, DownloadExtDataEvent::class.java, DownloadOptionsPricesEvent::class.java, DownloadFinishEvent::class.java),
            postedAfter("START_CHECK_VERSION", "CHECK_VERSION_OK", "BASE_DATA_OK", "EXT_DATA_OK", "OPTIONS_PRICES_OK"),
        )
        // After the finish, a new START_CHECK_VERSION starts over with a version check.
        assertEquals(listOf(CheckVersionEvent::class.java), postedAfter("START_CHECK_VERSION"))
    }

    @Test
    fun `a failed step waits for resume and retries that step, out of turn events are ignored, and a mandatory update can be put off`() {
        postedAfter("START_CHECK_VERSION", "CHECK_VERSION_OK")

        // The manager is waiting for base data when ERROR arrives; EXT_DATA_OK and BASE_DATA_OK
        // sent after it post nothing.
        assertEquals(emptyList<Class<*>>(), postedAfter("ERROR", "EXT_DATA_OK", "BASE_DATA_OK"))
        assertEquals(listOf(DownloadBaseDataEvent::class.java), postedAfter("RESUME"))
        assertEquals(listOf(DownloadExtDataEvent::class.java), postedAfter("BASE_DATA_OK"))

        // A fresh manager on the same bus: after a mandatory update is signalled and put off, the
        // run still goes on to the base data download.
        val mandatory = ReferenceRepositoryUpdateManager(bus)
        bus.posted.clear()
        listOf("START_CHECK_VERSION", "UPDATE_MANDATORY", "CHECK_VERSION_OK", "UPDATE_LATER").forEach { mandatory.process(it) }
        assertEquals(listOf(CheckVersionEvent::class.java, UpdateMandatoryEvent::class.java, DownloadBaseDataEvent::class.java), bus.posted.map { it.javaClass })
    }
}
