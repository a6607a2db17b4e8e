/*
 * Checks that setComposeContent adds a ComposeView under the activity's content root on the first
 * call and reuses that view on a later call.
 */
package app.activity.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ComposeActivityExtensionsTest {

    /**
     * The composable body draws nothing; only the view hierarchy is checked.
     */
    private val empty: (Composer, Int) -> Unit = { _, _ -> }

    @Test
    fun `the first call adds a compose view and later calls reuse it instead of adding another`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!

        // Each call wraps the empty body under its own key, 1 and then 2, so the second call
        // brings new content.
        ComposeActivityExtensions.setComposeContent(activity, composableLambdaInstance(1, true, empty))
        val view = root.getChildAt(0)
        assertTrue(view is ComposeView)

        ComposeActivityExtensions.setComposeContent(activity, composableLambdaInstance(2, true, empty))
        // The root still has one child, and it is the same view instance.
        assertEquals(1, root.childCount)
        assertSame(view, root.getChildAt(0))
        // Idling the main looper runs the pending composition work before the test ends.
        ShadowLooper.idleMainLooper()
    }
}
