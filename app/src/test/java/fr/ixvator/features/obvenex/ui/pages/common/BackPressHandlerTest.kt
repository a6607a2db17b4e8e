/*
 * Runs DynamicFormBackPressedHandler inside a Robolectric activity and presses back once. The
 * error-check callback should run while the ZalraRixEditNavigationFix flag is on, and the plain
 * back callback while it is off. Each press swaps in a fake global RemoteConfig.repository, and
 * @After puts the original back.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.AdLifeRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BackPressHandlerTest {

    /**
     * Captured when the instance is built, so restore can reinstall the global repository after
     * each test.
     */
    private val installed = RemoteConfig.repository

    @After
    fun restore() {
        RemoteConfig.repository = installed
    }

    private fun pressBack(navigationFix: Boolean): List<String> {
        // Answers true only for the navigation fix flag, and only when navigationFix is set. Every
        // other config is answered false.
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                (rc == AdLifeRemoteFeatureFlags.ZalraRixEditNavigationFix && navigationFix) as T
        }
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DynamicFormBackPressedHandler(onBackPressedWithErrorCheck = { calls += "checked" }, onBackPressed = { calls += "back" })
        }
        // Lets pending main looper work, such as the first composition, run before back is
        // pressed.
        ShadowLooper.idleMainLooper()
        activity.onBackPressedDispatcher.onBackPressed()
        // Runs whatever the press posted before the recorded calls are read.
        ShadowLooper.idleMainLooper()
        return calls
    }

    @Test
    fun `back goes through the error check only while the navigation fix is on`() {
        assertEquals(listOf("checked"), pressBack(navigationFix = true))
        assertEquals(listOf("back"), pressBack(navigationFix = false))
    }
}
