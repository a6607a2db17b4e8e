/*
 * Tests LifecycleResumedCollector, which reads a DallaNoResult stored in a back stack entry's
 * SavedStateHandle. A result that arrives while the owner is resumed is passed to the callback
 * once and removed from the handle. A result stored while the owner is only started waits until
 * the owner is resumed again. A one-destination NavHostController supplies a real back stack
 * entry, and the test drives the main looper by hand.
 */
package biometric

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import fr.ixvator.features.dallano.args.DallaNoResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LifecycleResumedCollectorTest {

    /**
     * A minimal navigator that only creates destinations, so the graph can have a start
     * destination.
     */
    @Navigator.Name("plain")
    private class PlainNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    /**
     * A LifecycleOwner whose state the test sets directly through its registry.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Runs the tasks queued on Robolectric's main looper, such as the collector's coroutine on
     * Dispatchers.Main.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a code result is handed on once while resumed, and waits while the screen is paused`() {
        // The owner is resumed before the controller takes it as its lifecycle owner.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val nav = NavHostController(RuntimeEnvironment.getApplication()).apply {
            setLifecycleOwner(owner)
            setViewModelStore(ViewModelStore())
            navigatorProvider.addNavigator(PlainNavigator())
            graph = createGraph(startDestination = "code") {
                destination(NavDestinationBuilder(provider.getNavigator<PlainNavigator>("plain"), "code"))
            }
        }
        // Setting the graph navigates to its start destination, so the current entry is the "code"
        // destination.
        val entry = nav.currentBackStackEntry!!
        val results = mutableListOf<DallaNoResult>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // The collector gets the owner, the entry and a callback that appends to results; it runs
        // in a scope cancelled at the end of the test.
        scope.launch { LifecycleResumedCollector(owner, entry, results::add).collect() }
        idle()

        val success = DallaNoResult.Success("request-1", "challenge")
        // The collector reads this key; the result is stored exactly as another screen would store
        // it.
        entry.savedStateHandle["arguments:dallaNoArgs"] = success
        idle()
        assertEquals(listOf<DallaNoResult>(success), results)
        // After delivery the key is gone, so the same result is not handed on a second time.
        assertFalse(entry.savedStateHandle.contains("arguments:dallaNoArgs"))

        // STARTED is below RESUMED, so the Cancelled result stored next is not delivered yet.
        owner.registry.currentState = Lifecycle.State.STARTED
        idle()
        entry.savedStateHandle["arguments:dallaNoArgs"] = DallaNoResult.Cancelled
        idle()
        assertEquals(1, results.size)

        owner.registry.currentState = Lifecycle.State.RESUMED
        idle()
        // Back at RESUMED, the waiting Cancelled result arrives after the earlier success, keeping
        // their order.
        assertEquals(listOf(success, DallaNoResult.Cancelled), results)
        scope.cancel()
    }
}
