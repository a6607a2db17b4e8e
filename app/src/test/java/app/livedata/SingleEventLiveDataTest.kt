/*
 * Checks that SingleEventLiveData delivers each value to one observer only. With all observers
 * active, the first one registered gets every value. A second observer, and one added later, get
 * none, not even a value set after they joined.
 */
package app.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleEventLiveDataTest {

    private val owner = object : LifecycleOwner {
        // Already RESUMED, so each observer is active at once and setValue delivers straight away.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun `an event reaches one observer once and is not replayed to a later one`() {
        val events = SingleEventLiveData<String>()
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        events.observe(owner, Observer { first += it })
        events.observe(owner, Observer { second += it })

        events.setValue("a")
        val late = mutableListOf<String>()
        events.observe(owner, Observer { late += it })
        events.setValue("b")

        assertEquals(listOf("a", "b"), first)
        assertEquals(emptyList<String>(), second)
        assertEquals(emptyList<String>(), late)
    }
}
