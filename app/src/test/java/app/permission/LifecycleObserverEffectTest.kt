/*
 * Checks the disposable effect built by LifecycleObserverEffect. Invoking it on an already resumed
 * lifecycle adds the observer, which then receives create, start and resume in order. Disposing
 * its result removes the observer, so a later state change records nothing.
 */
package app.permission

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test

class LifecycleObserverEffectTest {

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe skips the main-thread check, so states can be moved from a plain JUnit
         * thread.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun `entering the effect replays the passed events and disposing it stops them`() {
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.RESUMED
        val events = mutableListOf<Lifecycle.Event>()
        val observer = LifecycleEventObserver { _, event -> events += event }

        // A directly built DisposableEffectScope lets the effect run outside composition.
        val result = LifecycleObserverEffect(owner.lifecycle, observer, 0).invoke(DisposableEffectScope())
        assertEquals(listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME), events)

        result.dispose()
        // Dropping to CREATED would emit pause and stop if the observer were still registered.
        owner.registry.currentState = Lifecycle.State.CREATED
        assertEquals(3, events.size)
    }
}
