package lifecycle.await

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LifecycleAwaitKtTest {

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun `waits for ON_START, then removes its observer`() = runBlocking {
        owner.registry.currentState = Lifecycle.State.CREATED

        val waiting = launch(start = CoroutineStart.UNDISPATCHED) { owner.registry.awaitStarted() }
        assertFalse(waiting.isCompleted)
        assertEquals(1, owner.registry.observerCount)

        owner.registry.currentState = Lifecycle.State.RESUMED
        waiting.join()

        assertEquals(0, owner.registry.observerCount)
    }

    @Test
    fun `an already started lifecycle returns at once without observing`() = runBlocking {
        owner.registry.currentState = Lifecycle.State.STARTED

        owner.registry.awaitStarted()

        assertEquals(0, owner.registry.observerCount)
    }
}
