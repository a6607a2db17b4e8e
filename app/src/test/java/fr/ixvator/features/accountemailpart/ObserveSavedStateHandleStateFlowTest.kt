package fr.ixvator.features.accountemailpart

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ObserveSavedStateHandleStateFlowTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a result left in the entry is handed on once, then cleared, and waits while the screen is paused`() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val events = mutableListOf<String>()
        lateinit var entry: NavBackStackEntry
        activity.setContent {
            NavHost(rememberNavController(), startDestination = "email") {
                composable("email") {
                    entry = it
                    ObserveSavedStateHandleStateFlow<String>(activity, it, "handle:result") { result -> events += result }
                }
            }
        }
        ShadowLooper.idleMainLooper()

        controller.pause()
        entry.savedStateHandle["handle:result"] = "confirmed"
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), events)
        controller.resume()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("confirmed"), events)
        assertNull(entry.savedStateHandle.get<String>("handle:result"))
    }
}
