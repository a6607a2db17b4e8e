/*
 * Checks that IsAppInForegroundUsecaseImpl follows the lifecycle it is given, driven here by a
 * registry the test controls instead of the real process.
 */
package fr.ixvator.common.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IsAppInForegroundUsecaseImplTest {

    /**
     * A LifecycleOwner whose registry the test moves by hand.
     */
    private class ProcessOwner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun followsTheProcessBetweenForegroundAndBackground() {
        val owner = ProcessOwner().apply { registry.currentState = Lifecycle.State.CREATED }
        // With the unconfined dispatcher each lifecycle change is applied at once, so value can be
        // read right after each event.
        val isAppInForeground = IsAppInForegroundUsecaseImpl(owner, Dispatchers.Unconfined)
        assertFalse(isAppInForeground().value)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertTrue(isAppInForeground().value)

        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        // Paused but still STARTED counts as foreground; only ON_STOP, which drops the state to
        // CREATED, makes it false.
        assertTrue(isAppInForeground().value)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertFalse(isAppInForeground().value)
    }
}
