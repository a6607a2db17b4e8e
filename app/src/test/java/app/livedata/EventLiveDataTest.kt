/*
 * Checks EventLiveData with observeForever. Each distinct observer receives a value once, and
 * registering the same observer twice does not double the delivery. An observer added after
 * setValue receives nothing, and a removed observer receives nothing more.
 */
package app.livedata

import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLiveDataTest {

    @Test
    fun `each observer gets a value once and a late observer gets no old value`() {
        val events = EventLiveData<String>()
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        val firstObserver = Observer<String> { first += it }
        events.observeForever(firstObserver)
        events.observeForever(firstObserver)
        events.observeForever { second += it }

        events.setValue("a")
        val late = mutableListOf<String>()
        // Added after setValue, so the earlier value must not reach it.
        events.observeForever { late += it }

        assertEquals(listOf("a"), first)
        assertEquals(listOf("a"), second)
        assertEquals(emptyList<String>(), late)
    }

    @Test
    fun `a removed observer hears nothing more`() {
        val events = EventLiveData<Int>()
        val seen = mutableListOf<Int>()
        val observer = Observer<Int> { seen += it }
        events.observeForever(observer)
        events.setValue(1)
        events.removeObserver(observer)
        // Set after the removal, so seen keeps only 1.
        events.setValue(2)
        assertEquals(listOf(1), seen)
    }
}
