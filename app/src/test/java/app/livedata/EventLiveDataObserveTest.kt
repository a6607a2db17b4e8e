/*
 * Checks EventLiveData with a lifecycle owner. A value set while the owner is only CREATED is held
 * back and delivered once when the owner becomes active. It is not delivered again when the owner
 * stops and restarts, even though the same observer was registered twice.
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
class EventLiveDataObserveTest {

    /**
     * Exposes its LifecycleRegistry so that the test can move the state by hand.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun `an event sent while the owner is stopped arrives once when it starts, and once only per observer`() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val events = EventLiveData<String>()
        val seen = mutableListOf<String>()
        val observer = Observer<String> { seen += it }
        events.observe(owner, observer)
        events.observe(owner, observer)

        events.setValue("a")
        assertEquals(emptyList<String>(), seen)

        owner.registry.currentState = Lifecycle.State.RESUMED
        owner.registry.currentState = Lifecycle.State.CREATED
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf("a"), seen)

        events.setValue("b")
        assertEquals(listOf("a", "b"), seen)
    }
}
