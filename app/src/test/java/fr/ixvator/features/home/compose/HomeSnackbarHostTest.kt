/*
 * Composes HomeSnackbarHost with HandleSnackbar in a Robolectric activity and reads back every
 * text in the semantics tree to see what the snackbar shows. show replaces the whole content each
 * time, and tearDown clears it after each test.
 */
package fr.ixvator.features.home.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.remember
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import fr.ixvator.features.home.bottomnavigation.models.SnackbarState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeSnackbarHostTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search of the view tree for the first Compose test root; null when none exists.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Collects Text values in pre-order, a node's own before its children's; nodes without text
     * add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun shown() = texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    private fun show(state: SnackbarState): List<String> {
        activity.setContent {
            // remember keeps one host across recompositions, so HandleSnackbar and
            // HomeSnackbarHost share it.
            val host = remember { SnackbarHostState() }
            Box {
                HomeSnackbarHost(host)
                HandleSnackbar(host, state) {}
            }
        }
        // Lets the composition and the snackbar effect run before the texts are read.
        ShadowLooper.idleMainLooper()
        return shown()
    }

    @Test
    fun `a message state shows its text in the home snackbar, no state shows none`() {
        // A framework string, so the expected text resolves in any test app.
        assertEquals(listOf(activity.getString(android.R.string.ok)), show(SnackbarState.SnackbarMessage(android.R.string.ok)))
        assertTrue(show(SnackbarState.None).isEmpty())
    }
}
